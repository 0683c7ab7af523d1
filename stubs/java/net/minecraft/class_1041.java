// Stand-in for Minecraft 1.21.1: class_1041 Window, its size in pixels and in scaled GUI units.
package net.minecraft;

public class class_1041 {
    public int width = 854;
    public int height = 480;
    public int scaledWidth = 427;
    public int scaledHeight = 240;

    public int method_4480() {
        return width;
    }

    public int method_4507() {
        return height;
    }

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
