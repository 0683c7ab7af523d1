// Stand-in for Minecraft 1.21.1: class_2450 ShapelessRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2450 extends class_5797 {
    private final JsonArray ingredients = new JsonArray();

    private class_2450(class_7800 category, class_1935 output, int count) {
        super(category, output, count);
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }

    public class_2450 method_10452(String group) {
        this.group = group;
        return this;
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(ingredient(item));
        return this;
    }

    public class_2450 method_10442(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    protected JsonObject recipe() {
        // No check that a criterion was given; Minecraft's builder throws when a shapeless recipe
        // has none.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.add("ingredients", ingredients);
        return json;
    }
}
