// Stand-in for Minecraft 1.21.1: class_8790 RecipeExporter, taking each recipe with its advancement.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    void accept(class_2960 id, String advancementFolder, JsonObject recipe, JsonObject advancement);
}
