// Stand-in for Fabric API: FabricRecipeProvider, writing data/<ns>/recipe/ and the advancements that unlock them.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1935;
import net.minecraft.class_2405;
import net.minecraft.class_5797;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;

    protected FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
    }

    public abstract void method_10419(class_8790 exporter);

    /** The criterion name for having an item: has_ and the item's path. */
    public static String method_32807(class_1935 item) {
        return "has_" + class_5797.id(item).path();
    }

    /** The criterion met once the item is in the player's inventory. */
    public static JsonObject method_10426(class_1935 item) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", class_5797.id(item).toString());
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.add("conditions", conditions);
        return criterion;
    }

    @Override
    public void run() {
        method_10419((id, category, recipe, advancement) -> {
            output.write("data/" + id.namespace() + "/recipe/" + id.path() + ".json", recipe);
            output.write("data/" + id.namespace() + "/advancement/recipes/" + category + "/" + id.path() + ".json", advancement);
        });
    }
}
