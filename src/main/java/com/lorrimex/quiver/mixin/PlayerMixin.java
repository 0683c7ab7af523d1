/*
 * Lets a quiver supply the projectile that method_18808 returns for a held weapon. The hook runs
 * before the original method's call to method_5439, so a match here cancels the method before its
 * own search. Quivers are checked in slot order, and the first whose selected item is non-empty
 * and passes the weapon's method_19268 predicate wins. The quiver's contents are not changed here.
 */
package com.lorrimex.quiver.mixin;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.items.QuiverItem;

import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerMixin {

    @Inject(
            method = "method_18808",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1661;method_5439()I"
            ),
            cancellable = true
    )
    private void onGetProjectile(class_1799 heldWeapon, CallbackInfoReturnable<class_1799> cir) {
        class_1657 player = (class_1657) (Object) this;

        // We only care about ranged weapons.
        if (!(heldWeapon.method_7909() instanceof class_1811 weaponItem)) {
            // Any other weapon leaves the return value unset, so the original lookup runs
            // unchanged.
            return;
        }

        Predicate<class_1799> supportedProjectiles = weaponItem.method_19268();

        // Search the whole inventory for a quiver holding a supported projectile.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof QuiverItem) {
                QuiverItem.QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
                if (contents != null) {
                    class_1799 selectedArrow = contents.getSelectedItem();
                    // A rejected stack only skips this quiver, so a later quiver can still match.
                    if (!selectedArrow.method_7960() && supportedProjectiles.test(selectedArrow)) {
                        class_1799 arrowToShoot = selectedArrow.method_7972();

                        // Return a single arrow rather than the whole selected stack.
                        arrowToShoot.method_7939(1);
                        // Setting a return value cancels method_18808, which needs the cancellable
                        // flag above.
                        cir.setReturnValue(arrowToShoot);
                        return;
                    }
                }
            }
        }
    }
}
