// Stand-in for Minecraft 1.21.1: class_312 Mouse, in window pixels.
package net.minecraft;

public class class_312 {
    public double x;
    public double y;
    public boolean leftButtonDown;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

    public boolean method_1608() {
        return leftButtonDown;
    }
}
