// Stand-in for Minecraft 1.21.1: class_1657 PlayerEntity, with an inventory.
package net.minecraft;

import java.util.function.Predicate;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** The first stack in the inventory that the weapon accepts, or nothing. */
    @Override
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 rangedWeapon)) {
            return class_1799.field_8037;
        }
        Predicate<class_1799> projectiles = rangedWeapon.method_19268();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (projectiles.test(stack)) {
                return stack;
            }
        }
        return class_1799.field_8037;
    }
}
