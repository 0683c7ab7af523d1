/*
 * Exercises the contents' mutable form directly: how inserts merge and where they stop, and how
 * removals and the selection move together.
 */
package com.lorrimex.quiver.core.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.junit.jupiter.api.Test;

class QuiverContentsTest {
    private static class_1799 arrows(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /**
     * Each call makes a new item, so stacks from different calls never merge and count as separate
     * kinds.
     */
    private static class_1792 arrowItem() {
        return new class_1744(new class_1792.class_1793());
    }

    @Test
    void insertMergesIntoAnEqualStackWithinFourStacksAndSixtyFourArrows() {
        class_1792 first = arrowItem();
        QuiverItem.QuiverContents.Mutable quiver = QuiverItem.QuiverContents.EMPTY.mutable();
        assertEquals(10, quiver.tryInsert(arrows(first, 10)));
        // Equal items merge: 10 + 5 gives one stack of 15, and the first insert selected index 0.
        assertEquals(5, quiver.tryInsert(arrows(first, 5)));
        assertEquals(List.of(arrows(first, 15)), quiver.items);
        assertEquals(0, quiver.selectedIndex);

        for (int i = 0; i < 3; i++) {
            quiver.tryInsert(arrows(arrowItem(), 10));
        }
        class_1799 fifthKind = arrows(arrowItem(), 10);
        // Four kinds are already stored, so a fifth is refused whole and keeps its 10.
        assertEquals(0, quiver.tryInsert(fifthKind));
        assertEquals(10, fifthKind.method_7947());

        class_1799 more = arrows(first, 30);
        // 15 + 3 × 10 = 45 are stored, so only 19 of the 30 fit before 64, and 11 are left in the
        // stack.
        assertEquals(19, quiver.tryInsert(more));
        assertEquals(11, more.method_7947());
        assertEquals(64, quiver.getTotalArrows());
        assertEquals(0, quiver.tryInsert(arrows(first, 1)));
    }

    @Test
    void removalTakesFromTheEndAndTheSelectionFollows() {
        class_1792 first = arrowItem();
        class_1792 second = arrowItem();
        QuiverItem.QuiverContents.Mutable quiver = new QuiverItem.QuiverContents(List.of(arrows(first, 2), arrows(second, 1)), 1).mutable();

        // removeOne takes the last stack whole; the selection at index 1 no longer exists and
        // moves to 0.
        assertEquals(arrows(second, 1), quiver.removeOne());
        assertEquals(List.of(arrows(first, 2)), quiver.items);
        assertEquals(0, quiver.selectedIndex);

        quiver.setSelected(1);
        // Neither out-of-range index, 1 past the single stack nor -2, changes the selection.
        quiver.setSelected(-2);
        assertEquals(0, quiver.selectedIndex);

        quiver.decrementSelected(1);
        assertEquals(1, quiver.getTotalArrows());
        quiver.decrementSelected(1);
        assertEquals(QuiverItem.QuiverContents.EMPTY, quiver.toImmutable());
        // On empty contents removeOne returns the empty stack instead of failing.
        assertEquals(class_1799.field_8037, quiver.removeOne());
    }
}
