// Stand-in for Minecraft 1.21.1: class_2447 ShapedRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2447 extends class_5797 {
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, class_1935> inputs = new LinkedHashMap<>();

    private class_2447(class_7800 category, class_1935 output, int count) {
        super(category, output, count);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10435(String group) {
        this.group = group;
        return this;
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(char key, class_1935 item) {
        inputs.put(key, item);
        return this;
    }

    public class_2447 method_10429(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    protected JsonObject recipe() {
        // Nothing here checks that each pattern symbol has a key entry or that criteria were
        // given; Minecraft's builder throws on both.
        JsonObject key = new JsonObject();
        inputs.forEach((symbol, item) -> key.add(String.valueOf(symbol), ingredient(item)));
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.add("key", key);
        json.add("pattern", pattern);
        return json;
    }
}
