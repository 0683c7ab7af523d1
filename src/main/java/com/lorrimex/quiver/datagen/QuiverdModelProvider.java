/*
 * Generates the item models for the seventeen quiver items during data generation. The block-state
 * hook is left empty, while the item hook pairs each item with one shared model template, so all
 * the quivers get models of the same form that differ only in the item they name.
 */
package com.lorrimex.quiver.datagen;

import com.lorrimex.quiver.core.QuiverdItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class QuiverdModelProvider extends FabricModelProvider {
    public QuiverdModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * The superclass declares this hook, so it has to be overridden; the body is empty because
     * this provider describes no blocks.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockModelGenerators) {
    }

    /**
     * Every call below passes class_4943.field_22938, so changing that one argument changes the
     * model form of every quiver at once.
     */
    @Override
    public void generateItemModels(class_4915 generator) {
        generator.method_25733(QuiverdItems.QUIVER, class_4943.field_22938);

        // The colored variants repeat the plain quiver's call; an item added to QuiverdItems gets
        // no generated model unless it gets its own line here.
        generator.method_25733(QuiverdItems.QUIVER_WHITE, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_LIGHT_GRAY, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_GRAY, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_BLACK, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_BROWN, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_RED, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_ORANGE, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_YELLOW, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_LIME, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_GREEN, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_CYAN, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_LIGHT_BLUE, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_BLUE, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_PURPLE, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_MAGENTA, class_4943.field_22938);
        generator.method_25733(QuiverdItems.QUIVER_PINK, class_4943.field_22938);
    }
}
