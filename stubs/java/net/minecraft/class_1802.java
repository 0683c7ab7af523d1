// Stand-in for Minecraft 1.21.1: class_1802 Items, the vanilla items the mod and its jobs use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8276 = register("string", new class_1792(new class_1792.class_1793()));
    /**
     * These are plain items here, while Minecraft makes each dye a dye item.
     */
    public static final class_1792 field_8446 = dye("white");
    public static final class_1792 field_8851 = dye("light_gray");
    public static final class_1792 field_8298 = dye("gray");
    public static final class_1792 field_8226 = dye("black");
    public static final class_1792 field_8099 = dye("brown");
    public static final class_1792 field_8264 = dye("red");
    public static final class_1792 field_8492 = dye("orange");
    public static final class_1792 field_8192 = dye("yellow");
    public static final class_1792 field_8131 = dye("lime");
    public static final class_1792 field_8408 = dye("green");
    public static final class_1792 field_8632 = dye("cyan");
    public static final class_1792 field_8273 = dye("light_blue");
    public static final class_1792 field_8345 = dye("blue");
    public static final class_1792 field_8296 = dye("purple");
    public static final class_1792 field_8669 = dye("magenta");
    public static final class_1792 field_8330 = dye("pink");

    static {
        // Only the arrow is in the arrows tag here, added when this class loads; in Minecraft the
        // tag comes from data and also holds spectral and tipped arrows.
        class_3489.field_18317.values().add(field_8107);
    }

    private static class_1792 dye(String color) {
        return register(color + "_dye", new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
    }
}
