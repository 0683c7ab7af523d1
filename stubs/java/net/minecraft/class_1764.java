// Stand-in for Minecraft 1.21.1: class_1764 CrossbowItem; releasing charges it, using it charged fires.
package net.minecraft;

public class class_1764 extends class_1811 {
    private static final class_9331<class_1799> CHARGED = class_9331.<class_1799>method_57873().method_57880();

    public class_1764(class_1792.class_1793 settings) {
        super(settings);
    }

    public static boolean method_7767(class_1309 shooter, class_1799 crossbow) {
        class_1799 projectile = shooter.method_18808(crossbow);
        if (projectile.method_7960()) {
            return false;
        }
        crossbow.method_57379(CHARGED, projectile.method_7971(1));
        return true;
    }

    public static boolean isCharged(class_1799 crossbow) {
        return crossbow.method_57826(CHARGED);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Charges on any release, however short, while Minecraft's crossbow charges only once the
        // full pull time has passed.
        if (!isCharged(stack)) {
            method_7767(user, stack);
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (isCharged(stack)) {
            this.method_7777(world, user, hand, stack, 3.15F, 1.0F, null);
        }
        return class_1271.method_22430(stack);
    }

    /**
     * Speed, divergence and target are ignored.
     */
    public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
        shoot(shooter, stack.method_57379(CHARGED, null));
    }
}
