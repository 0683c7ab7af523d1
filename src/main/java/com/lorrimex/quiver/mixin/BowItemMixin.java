package com.lorrimex.quiver.mixin;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.items.QuiverItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1753.class)
public class BowItemMixin {
    
    /**
     * The quiver arrow handed to the bow, one per thread, set when the projectile is looked up and
     * read by the RETURN injection of the same method_7840 call, so both steps must run on the
     * same thread.
     */
    @Unique
    private static final ThreadLocal<class_1799> usedQuiverArrow = new ThreadLocal<>();
    
    /**
     * Replaces the projectile that method_18808 returned with a quiver arrow as it is stored; the
     * returned value is what the method shoots and uses up from then on.
     */
    @ModifyVariable(
        method = "method_7840",
        at = @At("STORE"),
        ordinal = 1
    )
    private class_1799 modifyProjectileLookup(class_1799 original, class_1799 bowStack, class_1937 level, class_1309 entity, int remainingTicks) {
        if (entity instanceof class_1657 player) {
            class_1799 quiverArrow = getArrowFromQuiver(player);
            // Clearing the arrow here stops one left by an earlier call from taking an arrow this
            // time.
            if (!quiverArrow.method_7960() && quiverArrow.method_7909() instanceof class_1744) {
                usedQuiverArrow.set(quiverArrow);
                return quiverArrow;
            } else {
                usedQuiverArrow.set(null);
                return original;
            }
        }
        return original;
    }
    
    /**
     * Runs at every return of method_7840, so the quiver loses an arrow only after the release has
     * finished, and only when the bow used up the arrow it was handed.
     */
    @Inject(method = "method_7840", at = @At("RETURN"))
    private void onReleaseUsing(class_1799 bowStack, class_1937 level, class_1309 entity, int remainingTicks, CallbackInfo ci) {
        if (!(entity instanceof class_1657 player)) {
            return;
        }
        
        if (usedQuiverArrow.get() != null && usedQuiverArrow.get().method_7960()) {
            removeArrowFromQuiver(player);
            usedQuiverArrow.set(null);
        }
        
        cleanup();
    }
    
    @Unique
    private void cleanup() {
        // Drops the entry so the next call on this thread starts again from no arrow.
        usedQuiverArrow.remove();
    }
    
    @Unique
    private class_1799 getArrowFromQuiver(class_1657 player) {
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
    private void removeArrowFromQuiver(class_1657 player) {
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
