// Stand-in for Minecraft 1.21.1: class_1753 BowItem; releasing it shoots one projectile.
package net.minecraft;

public class class_1753 extends class_1811 {
    /** Stands in for the Infinity enchantment on a bow stack: its shots use up no arrow. */
    public static final class_9331<Boolean> INFINITY = class_9331.<Boolean>method_57873().method_57880();

    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    /** A bow is used for up to 72000 ticks; one drawn for fewer than 3 of them does not shoot. */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }
        class_1799 projectile = player.method_18808(stack);
        if (!projectile.method_7960() && 72000 - remainingUseTicks >= 3) {
            shoot(player, stack.method_57826(INFINITY) ? projectile.method_7972() : projectile.method_7971(1));
        }
    }
}
