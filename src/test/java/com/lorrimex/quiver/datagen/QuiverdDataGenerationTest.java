/*
 * Runs the host's data generation into a temporary folder and reads back the files the mod's
 * providers write. These are the English names, an item model, a shaped recipe, a dyeing recipe
 * and that recipe's unlock advancement.
 */
package com.lorrimex.quiver.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QuiverdDataGenerationTest {
    @TempDir
    Path output;

    private JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesNamesModelsAndRecipes() throws IOException {
        Main.datagen(output);

        JsonObject lang = read("assets/quiverd/lang/en_us.json");
        // 20 keys in all, covering the quiver names and the tooltip line.
        assertEquals(20, lang.size());
        assertEquals("Can hold up to 64 Arrows!", lang.get("tooltip.quiverd.quiver").getAsString());
        assertEquals("Quiver (Light Blue)", lang.get("item.quiverd.quiver_light_blue").getAsString());

        // Each colour's model uses the generated item parent with a single layer from its own
        // texture.
        assertEquals(JsonParser.parseString("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"quiverd:item/quiver_lime\"}}"),
                read("assets/quiverd/models/item/quiver_lime.json"));

        JsonObject shaped = read("data/quiverd/recipe/quiver.json");
        // Leather runs along the diagonal from bottom left to top right, with string above and
        // left of it.
        assertEquals(JsonParser.parseString("[\" sl\",\"sl \",\"l  \"]"), shaped.get("pattern"));
        assertEquals(JsonParser.parseString("{\"l\":{\"item\":\"minecraft:leather\"},\"s\":{\"item\":\"minecraft:string\"}}"), shaped.get("key"));
        assertEquals("quiver", shaped.get("group").getAsString());

        JsonObject shapeless = read("data/quiverd/recipe/quiver_red.json");
        // Dyeing is shapeless: the plain quiver plus one red dye gives one red quiver.
        assertEquals(JsonParser.parseString("[{\"item\":\"quiverd:quiver\"},{\"item\":\"minecraft:red_dye\"}]"), shapeless.get("ingredients"));
        assertEquals(JsonParser.parseString("{\"count\":1,\"id\":\"quiverd:quiver_red\"}"), shapeless.get("result"));
        // A single inner list means any one of the three criteria unlocks the recipe.
        assertEquals(JsonParser.parseString("[[\"has_the_recipe\",\"has_quiver\",\"has_red_dye\"]]"),
                read("data/quiverd/advancement/recipes/combat/quiver_red.json").get("requirements"));
    }
}
