package com.lorrimex.quiver.mixin;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.items.QuiverItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1744;
import net.minecraft.class_1764;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1764.class)
public class CrossbowItemMixin {
    
    /**
     * The quiver arrow handed out by the lookup in method_7767, read when method_7767 returns.
     * Both must run on the same thread for the removal to match the lookup.
     */
    @Unique
    private static final ThreadLocal<class_1799> usedQuiverArrow = new ThreadLocal<>();
    
    /**
     * Stands in for the whole method_18808 call inside method_7767. Non-players, and players with
     * no usable quiver arrow, still get the result of the normal call.
     */
    @Redirect(
        method = "method_7767",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1309;method_18808(Lnet/minecraft/class_1799;)Lnet/minecraft/class_1799;"
        )
    )
    private static class_1799 redirectGetProjectile(class_1309 shooter, class_1799 heldItem) {
        if (shooter instanceof class_1657 player) {
            class_1799 quiverArrow = getArrowFromQuiver(player);
            if (!quiverArrow.method_7960() && quiverArrow.method_7909() instanceof class_1744) {
                usedQuiverArrow.set(quiverArrow);
                return quiverArrow;
            } else {
                // Clearing the arrow here stops one left by an earlier lookup from removing an
                // arrow later.
                usedQuiverArrow.set(null);
                return shooter.method_18808(heldItem);
            }
        }
        return shooter.method_18808(heldItem);
    }
    
    /**
     * Runs at every return of method_7767, so the quiver is decremented as soon as the crossbow has
     * used up the quiver arrow it was loaded with.
     */
    @Inject(method = "method_7767", at = @At("RETURN"))
    private static void onLoadProjectiles(class_1309 shooter, class_1799 crossbow, CallbackInfoReturnable<Boolean> cir) {
        if (shooter instanceof class_1657 player) {
            // The arrow is dropped once read, so a later load on this thread starts from none.
            if (usedQuiverArrow.get() != null && usedQuiverArrow.get().method_7960()) {
                removeArrowFromQuiver(player);
            }
            usedQuiverArrow.remove();
        }
    }
    
    @Unique
    private static class_1799 getArrowFromQuiver(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof QuiverItem) {
                QuiverItem.QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
                if (contents != null) {
                    class_1799 selected = contents.getSelectedItem();
                    if (!selected.method_7960() && selected.method_7909() instanceof class_1744) {
                        class_1799 arrowToShoot = selected.method_7972();
                        arrowToShoot.method_7939(1);
                        return arrowToShoot;
                    }
                }
            }
        }
        return class_1799.field_8037;
    }
    
    @Unique
    private static void removeArrowFromQuiver(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof QuiverItem) {
                QuiverItem.QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
                if (contents != null && !contents.getSelectedItem().method_7960()) {
                    QuiverItem.QuiverContents.Mutable mutable = contents.mutable();
                    mutable.decrementSelected(1);
                    stack.method_57379(QuiverdComponents.QUIVER_CONTENTS, mutable.toImmutable());
                    return;
                }
            }
        }
    }
}
