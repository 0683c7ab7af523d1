// Stand-in for Minecraft 1.21.1: class_1811 RangedWeaponItem; bows and crossbows both take arrows.
package net.minecraft;

import java.util.function.Predicate;

public class class_1811 extends class_1792 {
    public class_1811(class_1792.class_1793 settings) {
        super(settings);
    }

    public Predicate<class_1799> method_19268() {
        return stack -> stack.method_31573(class_3489.field_18317);
    }

    /** A plain shot: the projectile flies off as an entity in the shooter's world. */
    protected static void shoot(class_1309 shooter, class_1799 projectile) {
        shooter.method_37908().entities.add(new class_1542(shooter.method_37908(), projectile));
    }
}
