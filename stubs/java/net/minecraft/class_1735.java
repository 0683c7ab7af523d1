// Stand-in for Minecraft 1.21.1: class_1735 Slot, one slot of an inventory shown on screen.
package net.minecraft;

public class class_1735 {
    private final class_1661 inventory;
    private final int index;

    public class_1735(class_1661 inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    /** Puts as much of the stack in as fits and returns what is left. */
    public class_1799 method_32756(class_1799 stack) {
        class_1799 current = method_7677();
        if (stack.method_7960() || !current.method_7960() && !class_1799.method_31577(current, stack)) {
            return stack;
        }
        int moved = Math.min(stack.method_7947(), stack.method_7914() - current.method_7947());
        if (current.method_7960()) {
            current = stack.method_7972();
            current.method_7939(0);
            inventory.method_5447(index, current);
        }
        current.method_7933(moved);
        stack.method_7934(moved);
        return stack;
    }

    /** A plain inventory slot lets any player take part of its stack. */
    public boolean method_32754(class_1657 player) {
        return true;
    }
}
