// Stand-in for Minecraft 1.21.1: class_1542 ItemEntity, a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        super(world);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    /** Destroyed, as by fire or lava: the item hears of it, then the entity leaves the world. */
    public void destroy() {
        stack.method_7909().method_33261(this);
        method_37908().entities.remove(this);
    }
}
