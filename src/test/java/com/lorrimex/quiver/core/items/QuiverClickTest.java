/*
 * Checks how the quiver behaves on inventory clicks, driven through Main.click, which lets the
 * cursor stack handle a click before the slot stack. Right clicks move arrows in, and out one at a
 * time. Left clicks, other items and a full quiver leave everything as it was. Each test uses a
 * fresh world, so the sounds it records belong to that test only.
 */
package com.lorrimex.quiver.core.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.QuiverdItems;

import host.Main;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QuiverClickTest {
    private final class_1937 world = new class_1937();
    private final class_1657 player = new class_1657(world);
    private final class_1799 quiver = new class_1799(QuiverdItems.QUIVER);

    @BeforeEach
    void start() {
        Main.start();
    }

    /**
     * A fresh quiver has no contents component yet, so the count falls back to EMPTY and reads 0
     * instead of failing.
     */
    private int arrowsIn(class_1799 stack) {
        return stack.method_57825(QuiverdComponents.QUIVER_CONTENTS, QuiverItem.QuiverContents.EMPTY).getTotalArrows();
    }

    /**
     * Puts the stack into the player's inventory at that index and returns a slot over it, so the
     * test can read what a click left there.
     */
    private class_1735 slotHolding(int index, class_1799 stack) {
        player.method_31548().method_5447(index, stack);
        return new class_1735(player.method_31548(), index);
    }

    @Test
    void rightClicksMoveArrowsInAndOutOfTheQuiver() {
        class_5630 quiverOnCursor = new class_5630(quiver);
        class_1735 arrows = slotHolding(0, new class_1799(class_1802.field_8107, 40));
        // Quiver on the cursor, right click on 40 arrows: all 40 fit under the 64 limit and the
        // slot empties.
        Main.click(player, arrows, class_5536.field_27014, quiverOnCursor);
        assertEquals(40, arrowsIn(quiver));
        assertTrue(arrows.method_7677().method_7960());

        class_1735 empty = slotHolding(1, class_1799.field_8037);
        // Over an empty slot the quiver gives out one arrow, 40 down to 39.
        Main.click(player, empty, class_5536.field_27014, quiverOnCursor);
        assertEquals(new class_1799(class_1802.field_8107, 1), empty.method_7677());
        assertEquals(39, arrowsIn(quiver));

        class_1735 quiverSlot = slotHolding(2, quiver);
        class_5630 arrowsOnCursor = new class_5630(new class_1799(class_1802.field_8107, 30));
        // Quiver in the slot, 30 arrows on the cursor: 39 + 25 reaches 64, so 25 go in and 5 stay
        // on the cursor.
        Main.click(player, quiverSlot, class_5536.field_27014, arrowsOnCursor);
        assertEquals(64, arrowsIn(quiver));
        assertEquals(5, arrowsOnCursor.get().method_7947());

        class_5630 emptyCursor = new class_5630(class_1799.field_8037);
        // An empty cursor on the quiver slot takes one arrow out, 64 down to 63.
        Main.click(player, quiverSlot, class_5536.field_27014, emptyCursor);
        assertEquals(new class_1799(class_1802.field_8107, 1), emptyCursor.get());
        assertEquals(63, arrowsIn(quiver));

        // One sound per successful move, alternating between the insert and remove sounds in click
        // order.
        assertEquals(List.of(class_3417.field_34376, class_3417.field_34377, class_3417.field_34376, class_3417.field_34377),
                world.sounds.stream().map(class_1937.PlayedSound::sound).toList());
    }

    @Test
    void aCopyOfTheQuiverKeepsItsArrowsWhenTheQuiverChanges() {
        Main.click(player, slotHolding(0, new class_1799(class_1802.field_8107, 10)), class_5536.field_27014, new class_5630(quiver));
        // The copy is taken after the first 10 arrows. The original then drops to 9 and rises to
        // 14, while the copy must still read 10, so the two stacks share no changing contents.
        class_1799 copy = quiver.method_7972();
        Main.click(player, slotHolding(1, class_1799.field_8037), class_5536.field_27014, new class_5630(quiver));
        Main.click(player, slotHolding(2, new class_1799(class_1802.field_8107, 5)), class_5536.field_27014, new class_5630(quiver));
        assertEquals(14, arrowsIn(quiver));
        assertEquals(10, arrowsIn(copy));
    }

    @Test
    void aNonArrowAFullQuiverOrALeftClickChangesNothing() {
        class_1735 leather = slotHolding(0, new class_1799(class_1802.field_8745, 10));
        Main.click(player, leather, class_5536.field_27014, new class_5630(quiver));
        assertEquals(10, leather.method_7677().method_7947());

        class_1735 arrows = slotHolding(1, new class_1799(class_1802.field_8107, 64));
        // A left click is ignored: the quiver stays empty.
        Main.click(player, arrows, class_5536.field_27013, new class_5630(quiver));
        assertEquals(0, arrowsIn(quiver));
        Main.click(player, arrows, class_5536.field_27014, new class_5630(quiver));
        assertEquals(64, arrowsIn(quiver));

        class_1735 more = slotHolding(2, new class_1799(class_1802.field_8107, 5));
        // The quiver already holds 64, so the 5 stay in their slot.
        Main.click(player, more, class_5536.field_27014, new class_5630(quiver));
        assertEquals(5, more.method_7677().method_7947());
        // Only the one successful insertion played a sound; refused clicks are silent.
        assertEquals(1, world.sounds.size());
    }
}
