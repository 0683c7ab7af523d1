/*
 * Creates and registers the quiver items, one plain and sixteen colored, each a QuiverItem built
 * from its own settings with method_7889(1). Registration runs in the static field initializers,
 * in declaration order, the first time the class is loaded. The initialize method exists only to
 * trigger that load from the mod initializer. After it runs, the fields hold the registered items
 * that Quiverd adds to its item group.
 */
package com.lorrimex.quiver.core;

import com.lorrimex.quiver.Quiverd;
import com.lorrimex.quiver.core.items.QuiverItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class QuiverdItems {
    /**
     * Field order is registration order; a new color needs both a field here and an entry in
     * Quiverd's group listener.
     */
    public static final class_1792 QUIVER = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver");
    public static final class_1792 QUIVER_WHITE = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_white");
    public static final class_1792 QUIVER_LIGHT_GRAY = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_light_gray");
    public static final class_1792 QUIVER_GRAY = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_gray");
    public static final class_1792 QUIVER_BLACK = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_black");
    public static final class_1792 QUIVER_BROWN = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_brown");
    public static final class_1792 QUIVER_RED = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_red");
    public static final class_1792 QUIVER_ORANGE = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_orange");
    public static final class_1792 QUIVER_YELLOW = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_yellow");
    public static final class_1792 QUIVER_LIME = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_lime");
    public static final class_1792 QUIVER_GREEN = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_green");
    public static final class_1792 QUIVER_CYAN = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_cyan");
    public static final class_1792 QUIVER_LIGHT_BLUE = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_light_blue");
    public static final class_1792 QUIVER_BLUE = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_blue");
    public static final class_1792 QUIVER_PURPLE = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_purple");
    public static final class_1792 QUIVER_MAGENTA = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_magenta");
    public static final class_1792 QUIVER_PINK = register(new QuiverItem(new class_1792.class_1793().method_7889(1)), "quiver_pink");



    /**
     * Puts id under the mod namespace, so quiver_red becomes quiverd:quiver_red, and returns what
     * the registry call returns so each field is assigned in one expression.
     */
    public static class_1792 register(class_1792 item, String id) {
        class_2960 itemID = class_2960.method_60655(Quiverd.MOD_ID, id);
        return class_2378.method_10230(class_7923.field_41178, itemID, item);
    }

    /**
     * Calling this again does nothing more, since a class's static initializers run only once per
     * load.
     */
    public static void initialize() {
        //empty method so the class is loaded and the static fields are registered
    }
}
