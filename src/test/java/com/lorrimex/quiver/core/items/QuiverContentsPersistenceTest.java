/*
 * Fills a quiver with two stacks of 10 and 3 arrows, index 1 selected. Checks that these contents
 * survive saving to JSON and sending over the network, and that destroying the dropped quiver
 * spills each stack into the world as its own item entity.
 */
package com.lorrimex.quiver.core.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.QuiverdItems;

import host.Main;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_9129;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QuiverContentsPersistenceTest {
    private final class_1799 quiver = new class_1799(QuiverdItems.QUIVER);
    private final QuiverItem.QuiverContents contents = new QuiverItem.QuiverContents(
            List.of(new class_1799(class_1802.field_8107, 10), new class_1799(class_1802.field_8107, 3)), 1);

    @BeforeEach
    void fillTheQuiver() {
        Main.start();
        quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, contents);
    }

    @Test
    void aSavedQuiverLoadsEqualAndWithoutASelectionWhenNoneWasSaved() {
        // Saving goes through the stack codec; the contents land under components, then
        // quiverd:quiver_contents.
        JsonObject saved = class_1799.field_24671.encode(quiver).getAsJsonObject();
        class_1799 loaded = class_1799.field_24671.decode(saved);
        assertEquals(quiver, loaded);
        assertEquals(contents, loaded.method_57824(QuiverdComponents.QUIVER_CONTENTS));

        // With selected_index removed, loading falls back to -1, so no stack is selected.
        saved.getAsJsonObject("components").getAsJsonObject("quiverd:quiver_contents").remove("selected_index");
        assertEquals(-1, class_1799.field_24671.decode(saved).method_57824(QuiverdComponents.QUIVER_CONTENTS).selectedIndex());
    }

    @Test
    void aQuiverSentToAClientDecodesEqual() {
        class_9129 buf = new class_9129();
        class_1799.field_48349.encode(buf, quiver);
        assertEquals(contents, class_1799.field_48349.decode(buf).method_57824(QuiverdComponents.QUIVER_CONTENTS));
    }

    @Test
    void aDestroyedDroppedQuiverSpillsItsArrows() {
        class_1937 world = new class_1937();
        class_1542 dropped = new class_1542(world, quiver);
        world.entities.add(dropped);
        // Destroying it empties the quiver's component and spawns one item entity per stored
        // stack, in stored order.
        dropped.destroy();

        assertEquals(QuiverItem.QuiverContents.EMPTY, quiver.method_57824(QuiverdComponents.QUIVER_CONTENTS));
        assertEquals(contents.items(), world.entities.stream().map(entity -> ((class_1542) entity).method_6983()).toList());

        ((class_1542) world.entities.get(0)).method_6983().method_7934(10);
        assertEquals(13, contents.getTotalArrows());
    }
}
