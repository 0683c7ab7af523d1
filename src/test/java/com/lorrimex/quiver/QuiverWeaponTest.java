/*
 * Checks that bows and crossbows draw their arrows from a carried quiver before loose ones. Each
 * test starts with a quiver holding one stack of 10 arrows in inventory slot 3 and 5 loose arrows
 * in slot 7. It fires the weapon through its item methods. It then reads the quiver's contents
 * component, the loose stack's count and the single entity the world records for the shot.
 */
package com.lorrimex.quiver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.QuiverdItems;
import com.lorrimex.quiver.core.items.QuiverItem;

import host.Main;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs through the game classes as the host's agent weaves them with the mod's mixins. */
class QuiverWeaponTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own world, player and stacks;
     * only the state behind Main.start() carries over between tests.
     */
    private final class_1937 world = new class_1937();
    private final class_1657 player = new class_1657(world);
    private final class_1799 quiver = new class_1799(QuiverdItems.QUIVER);
    private final class_1799 looseArrows = new class_1799(class_1802.field_8107, 5);

    @BeforeEach
    void carryAQuiverOfTenArrowsAndFiveLooseOnes() {
        // Must come before the contents are set, since it runs the mod initializers that register
        // QUIVER_CONTENTS; later calls do nothing.
        Main.start();
        quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, new QuiverItem.QuiverContents(List.of(new class_1799(class_1802.field_8107, 10)), 0));
        player.method_31548().method_5447(3, quiver);
        player.method_31548().method_5447(7, looseArrows);
    }

    private int arrowsInQuiver() {
        return quiver.method_57824(QuiverdComponents.QUIVER_CONTENTS).getTotalArrows();
    }

    /**
     * Requires exactly one spawned entity and returns the item stack it carries, so a test that
     * fires twice or not at all fails here.
     */
    private class_1799 shot() {
        assertEquals(1, world.entities.size());
        return ((class_1542) world.entities.get(0)).method_6983();
    }

    @Test
    void aBowShootsOneArrowFromTheQuiver() {
        class_1799 bow = new class_1799(class_1802.field_8102);
        // Asking for the projectile only reports a one-arrow stack; the quiver still holds 10
        // until the bow is released.
        class_1799 projectile = player.method_18808(bow);
        assertEquals(new class_1799(class_1802.field_8107, 1), projectile);
        assertEquals(10, arrowsInQuiver());

        // A remaining use time of 0 is a full draw, which fires and takes one arrow from the
        // quiver's stack, leaving the loose 5 alone.
        bow.method_7909().method_7840(bow, world, player, 0);
        assertEquals(9, arrowsInQuiver());
        assertEquals(5, looseArrows.method_7947());
        assertEquals(new class_1799(class_1802.field_8107, 1), shot());
    }

    @Test
    void aShortDrawOrAnInfinityBowLeavesTheQuiversArrows() {
        class_1799 bow = new class_1799(class_1802.field_8102);
        // 71999 remaining ticks leave a draw too short to fire: nothing spawns and the quiver
        // keeps all 10.
        bow.method_7909().method_7840(bow, world, player, 71999);
        assertEquals(10, arrowsInQuiver());
        assertTrue(world.entities.isEmpty());

        // With the infinity flag the arrow is still shot, but the quiver count stays at 10.
        bow.method_57379(class_1753.INFINITY, true);
        bow.method_7909().method_7840(bow, world, player, 0);
        assertEquals(10, arrowsInQuiver());
        assertEquals(new class_1799(class_1802.field_8107, 1), shot());
    }

    @Test
    void aBowWithNoArrowsInAQuiverUsesLooseOnes() {
        // Replacing the contents with EMPTY makes the bow fall back to the loose stack, 5 down to
        // 4.
        quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, QuiverItem.QuiverContents.EMPTY);
        class_1799 bow = new class_1799(class_1802.field_8102);
        bow.method_7909().method_7840(bow, world, player, 0);
        assertEquals(4, looseArrows.method_7947());
        assertEquals(new class_1799(class_1802.field_8107, 1), shot());
    }

    @Test
    void aCrossbowTakesTheArrowOutOfTheQuiverWhenItCharges() {
        class_1799 crossbow = new class_1799(class_1802.field_8399);
        player.setStackInHand(class_1268.field_5808, crossbow);
        // Charging consumes the arrow at once: 10 becomes 9 before any shot, and the loose arrows
        // stay at 5.
        crossbow.method_7909().method_7840(crossbow, world, player, 0);
        assertTrue(class_1764.isCharged(crossbow));
        assertEquals(9, arrowsInQuiver());
        assertEquals(5, looseArrows.method_7947());

        // Firing the charged crossbow spends the loaded arrow and takes no second one from the
        // quiver or the loose stack.
        crossbow.method_7909().method_7836(world, player, class_1268.field_5808);
        assertFalse(class_1764.isCharged(crossbow));
        assertEquals(9, arrowsInQuiver());
        assertEquals(5, looseArrows.method_7947());
        assertEquals(new class_1799(class_1802.field_8107, 1), shot());
    }
}
