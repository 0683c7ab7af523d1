// Stand-in for Minecraft 1.21.1: class_310 MinecraftClient, its player, mouse and window set by the host.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    public final class_312 field_1729 = new class_312();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }
}
