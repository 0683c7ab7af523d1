// Stand-in for Minecraft 1.21.1: class_5797 CraftingRecipeJsonBuilder, what shaped and shapeless recipes share.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;

public abstract class class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    protected String group;
    protected final Map<String, JsonObject> criteria = new TreeMap<>();

    protected class_5797(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2960 id(class_1935 item) {
        return class_7923.field_41178.getId(item.method_8389());
    }

    protected static JsonObject ingredient(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item).toString());
        return json;
    }

    /** The type and ingredients of the recipe. */
    protected abstract JsonObject recipe();

    /** Sends the recipe, named after its output, with the advancement that any of its criteria unlocks. */
    public void method_10431(class_8790 exporter) {
        // Unlike Minecraft, nothing here checks that a criterion was added before exporting, so a
        // recipe with none still gets an advancement.
        class_2960 id = id(output);
        JsonObject recipe = recipe();
        recipe.addProperty("category", category.craftingBookCategory);
        if (group != null) {
            recipe.addProperty("group", group);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", id.toString());
        recipe.add("result", result);

        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", id.toString());
        JsonObject hasTheRecipe = new JsonObject();
        hasTheRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        hasTheRecipe.add("conditions", unlocked);
        JsonObject advancementCriteria = new JsonObject();
        advancementCriteria.add("has_the_recipe", hasTheRecipe);
        criteria.forEach(advancementCriteria::add);
        JsonArray anyOf = new JsonArray();
        advancementCriteria.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", advancementCriteria);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        exporter.accept(id, category.folder, recipe, advancement);
    }
}
