// Stand-in for Minecraft 1.21.1: class_1753 BowItem; releasing it shoots one projectile.
package net.minecraft;

public class class_1753 extends class_1811 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }
        class_1799 projectile = player.method_18808(stack);
        if (!projectile.method_7960()) {
            shoot(player, projectile.method_7971(1));
        }
    }
}
