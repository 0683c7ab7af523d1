/*
 * Supplies the English text that data generation writes for the en_us locale, with one translation
 * entry for each builder.add call made in generateTranslations. Three entries use literal keys;
 * the other seventeen take their keys from the quiver items themselves, twenty entries in all.
 */
package com.lorrimex.quiver.datagen;

import com.lorrimex.quiver.core.QuiverdItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class QuiverdLangProvider {
    public static class EnUs extends FabricLanguageProvider {

        /**
         * The caller passes only the output and the registry lookup; the locale code is fixed
         * here, so every entry added below goes into the en_us file.
         */
        public EnUs(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, "en_us", registryLookup);
        }

        @Override
        public void generateTranslations(class_7225.class_7874 provider, TranslationBuilder builder) {
            // These entries use literal keys, so each string must match exactly the key looked up
            // elsewhere; if one differs, the game shows the raw key instead of this text.
            builder.add("quiverd.item_group", "Quiverd");
            builder.add("tag.item.quiverd.arrows", "Arrows");
            // The number in this tooltip is display text only; nothing in this provider ties it to
            // an actual capacity.
            builder.add("tooltip.quiverd.quiver", "Can hold up to 64 Arrows!");

            // The item overload takes the key from the item, so renaming the text needs no key
            // change; the sixteen colored variants then follow in the same order used by the model
            // and recipe providers.
            builder.add(QuiverdItems.QUIVER, "Quiver");
            builder.add(QuiverdItems.QUIVER_WHITE, "Quiver (White)");
            builder.add(QuiverdItems.QUIVER_LIGHT_GRAY, "Quiver (Light Gray)");
            builder.add(QuiverdItems.QUIVER_GRAY, "Quiver (Gray)");
            builder.add(QuiverdItems.QUIVER_BLACK, "Quiver (Black)");
            builder.add(QuiverdItems.QUIVER_BROWN, "Quiver (Brown)");
            builder.add(QuiverdItems.QUIVER_RED, "Quiver (Red)");
            builder.add(QuiverdItems.QUIVER_ORANGE, "Quiver (Orange)");
            builder.add(QuiverdItems.QUIVER_YELLOW, "Quiver (Yellow)");
            builder.add(QuiverdItems.QUIVER_LIME, "Quiver (Lime)");
            builder.add(QuiverdItems.QUIVER_GREEN, "Quiver (Green)");
            builder.add(QuiverdItems.QUIVER_CYAN, "Quiver (Cyan)");
            builder.add(QuiverdItems.QUIVER_LIGHT_BLUE, "Quiver (Light Blue)");
            builder.add(QuiverdItems.QUIVER_BLUE, "Quiver (Blue)");
            builder.add(QuiverdItems.QUIVER_PURPLE, "Quiver (Purple)");
            builder.add(QuiverdItems.QUIVER_MAGENTA, "Quiver (Magenta)");
            builder.add(QuiverdItems.QUIVER_PINK, "Quiver (Pink)");
        }
    }
}
