// Stand-in for Minecraft 1.21.1: class_4915 ItemModelGenerator.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonObject> modelWriter;

    public class_4915(BiConsumer<class_2960, JsonObject> modelWriter) {
        this.modelWriter = modelWriter;
    }

    /** The item's model, ns:item/path, on the given parent with the texture of the same id as layer0. */
    public void method_25733(class_1792 item, class_2960 parent) {
        class_2960 id = class_7923.field_41178.getId(item);
        class_2960 model = class_2960.method_60655(id.namespace(), "item/" + id.path());
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", model.toString());
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        json.add("textures", textures);
        modelWriter.accept(model, json);
    }
}
