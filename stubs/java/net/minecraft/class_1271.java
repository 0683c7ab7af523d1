// Stand-in for Minecraft 1.21.1: class_1271 TypedActionResult.
package net.minecraft;

public record class_1271<T>(T value) {
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(value);
    }
}
