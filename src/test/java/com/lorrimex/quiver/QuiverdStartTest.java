/*
 * Starts the game through the host and checks what the mod registers. It expects the plain quiver
 * under quiverd:quiver, a quiver_contents component type, and 17 items in the quiverd namespace
 * with the pink quiver last. It also expects a creative tab listing exactly those items in
 * registration order.
 */
package com.lorrimex.quiver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorrimex.quiver.core.QuiverdItems;

import host.Main;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class QuiverdStartTest {
    @Test
    void startingTheGameRegistersTheQuiversTheirComponentAndTheirTab() {
        Main.start();

        assertSame(QuiverdItems.QUIVER, class_7923.field_41178.get(class_2960.method_60654("quiverd:quiver")));
        assertNotNull(class_7923.field_49658.get(class_2960.method_60654("quiverd:quiver_contents")));
        List<class_1792> quivers = class_7923.field_41178.entries.entrySet().stream()
                .filter(entry -> entry.getKey().namespace().equals(Quiverd.MOD_ID)).map(entry -> entry.getValue()).toList();
        // Index 16 is the last of the 17, so the pink quiver must be registered after all the
        // others.
        assertEquals(17, quivers.size());
        assertSame(QuiverdItems.QUIVER_PINK, quivers.get(16));
        assertEquals(quivers, Main.tabEntries(class_2960.method_60655(Quiverd.MOD_ID, "item_group")));
    }
}
