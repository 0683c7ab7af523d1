/*
 * Builds the crafting recipes for the quivers during data generation: one shaped recipe for the
 * plain quiver, then sixteen shapeless recipes that each combine a plain quiver with one other
 * item to give one colored quiver. Every builder gets the same category constant and the group
 * string "quiver", registers a condition for each of its ingredients, and finishes by handing
 * itself to the exporter passed into method_10419. Each output item appears in exactly one recipe.
 * The order of the chains does not matter, because none of them reads another's result.
 */
package com.lorrimex.quiver.datagen;

import com.lorrimex.quiver.core.QuiverdItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class QuiverdRecipeProvider extends FabricRecipeProvider {
    /**
     * The registry lookup future is passed on unchanged to the superclass; this class keeps no
     * state of its own.
     */
    public QuiverdRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Each of the seventeen builder chains below ends in method_10431(recipeExporter); a chain
     * that left out that call would build a recipe that is never written.
     */
    @Override
    public void method_10419(class_8790 recipeExporter) {
        // The three pattern rows form a 3 by 3 grid in which spaces are empty slots. 'l' sits on
        // the anti-diagonal at row 0 col 2, row 1 col 1 and row 2 col 0, and 's' fills row 0 col 1
        // and row 1 col 0, so the recipe takes three of the 'l' item and two of the 's' item for
        // one quiver. Every non-space character in the rows is covered by one of the two key calls
        // that follow.
        class_2447.method_10436(class_7800.field_40639, QuiverdItems.QUIVER, 1)
                .method_10435("quiver")
                .method_10439(" sl")
                .method_10439("sl ")
                .method_10439("l  ")
                .method_10434('l', class_1802.field_8745)
                .method_10434('s', class_1802.field_8276)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8745),
                        FabricRecipeProvider.method_10426(class_1802.field_8745))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8276),
                        FabricRecipeProvider.method_10426(class_1802.field_8276))
                .method_10431(recipeExporter);

        // The first shapeless recipe uses no grid, so the plain QUIVER and class_1802.field_8446
        // can go in any slots, and the output count is 1. Each of the two ingredients is passed
        // through the same pair of FabricRecipeProvider helpers, and the result goes to one
        // method_10442 call, so each input item has its own condition entry.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_WHITE, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8446)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8446),
                        FabricRecipeProvider.method_10426(class_1802.field_8446))
                .method_10431(recipeExporter);
        // This block differs from the previous one only in its output item and its second
        // ingredient; that second item appears three times, once as the ingredient and twice in
        // its condition call.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_LIGHT_GRAY, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8851)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8851),
                        FabricRecipeProvider.method_10426(class_1802.field_8851))
                .method_10431(recipeExporter);
        // When adding a color, copy one block and change the output and all three references to
        // the second item together; if the condition calls were left unchanged, they would still
        // name the copied item.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_GRAY, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8298)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8298),
                        FabricRecipeProvider.method_10426(class_1802.field_8298))
                .method_10431(recipeExporter);
        // Like every colored recipe here, this one takes the plain QUIVER as input, not a colored
        // one, so these recipes give no direct path from one color to another.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_BLACK, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8226)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8226),
                        FabricRecipeProvider.method_10426(class_1802.field_8226))
                .method_10431(recipeExporter);
        // The group string "quiver" matches the one on the shaped recipe, so all seventeen
        // builders share a single group value.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_BROWN, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8099)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8099),
                        FabricRecipeProvider.method_10426(class_1802.field_8099))
                .method_10431(recipeExporter);
        // Category class_7800.field_40639 is the same constant in every chain, so changing the
        // category of one quiver recipe alone means editing just that block.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_RED, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8264)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8264),
                        FabricRecipeProvider.method_10426(class_1802.field_8264))
                .method_10431(recipeExporter);
        // Every colored recipe outputs a count of 1 from two inputs, so crafting turns one plain
        // quiver and one extra item into exactly one colored quiver.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_ORANGE, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8492)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8492),
                        FabricRecipeProvider.method_10426(class_1802.field_8492))
                .method_10431(recipeExporter);
        // The plain quiver's condition pair is repeated in every shapeless block instead of being
        // shared, because each builder keeps its own conditions until method_10431 writes it.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_YELLOW, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8192)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8192),
                        FabricRecipeProvider.method_10426(class_1802.field_8192))
                .method_10431(recipeExporter);
        // This chain follows the same steps in the same order as the others: create, group, two
        // ingredients, two conditions, export.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_LIME, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8131)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8131),
                        FabricRecipeProvider.method_10426(class_1802.field_8131))
                .method_10431(recipeExporter);
        // The output items run in the same order as the names in the language provider and the
        // calls in the model provider, which makes a missing entry easy to spot when the three
        // files are compared.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_GREEN, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8408)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8408),
                        FabricRecipeProvider.method_10426(class_1802.field_8408))
                .method_10431(recipeExporter);
        // As in each block, the plain QUIVER is added before the second ingredient; in a shapeless
        // recipe that order has no effect on how the grid is matched.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_CYAN, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8632)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8632),
                        FabricRecipeProvider.method_10426(class_1802.field_8632))
                .method_10431(recipeExporter);
        // The second ingredient here is a different class_1802 field from every other block, so no
        // two colored recipes share an input pair.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_LIGHT_BLUE, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8273)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8273),
                        FabricRecipeProvider.method_10426(class_1802.field_8273))
                .method_10431(recipeExporter);
        // If this block is removed, QUIVER_BLUE keeps its name and model but has no crafting
        // recipe from this provider.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_BLUE, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8345)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8345),
                        FabricRecipeProvider.method_10426(class_1802.field_8345))
                .method_10431(recipeExporter);
        // Same shape as the blocks above; only the output and the class_1802 field change.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_PURPLE, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8296)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8296),
                        FabricRecipeProvider.method_10426(class_1802.field_8296))
                .method_10431(recipeExporter);
        // Same shape as the blocks above; only the output and the class_1802 field change.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_MAGENTA, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8669)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8669),
                        FabricRecipeProvider.method_10426(class_1802.field_8669))
                .method_10431(recipeExporter);
        // This is the last of the sixteen colored recipes; once its export call returns,
        // method_10419 has handed all seventeen recipes to the exporter.
        class_2450.method_10448(class_7800.field_40639, QuiverdItems.QUIVER_PINK, 1)
                .method_10452("quiver")
                .method_10454(QuiverdItems.QUIVER)
                .method_10454(class_1802.field_8330)
                .method_10442(FabricRecipeProvider.method_32807(QuiverdItems.QUIVER),
                        FabricRecipeProvider.method_10426(QuiverdItems.QUIVER))
                .method_10442(FabricRecipeProvider.method_32807(class_1802.field_8330),
                        FabricRecipeProvider.method_10426(class_1802.field_8330))
                .method_10431(recipeExporter);
    }
}
