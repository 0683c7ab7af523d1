/*
 * Draws a quiver's tooltip through the host and checks the slot grid it lays out and the mouse
 * clicks that change the selected stack. The quiver holds three stacks of 10, 20 and 2 arrows with
 * the first selected, and sits in the main hand of the client's player. When the tooltip is drawn
 * at (100, 50), the mouse is over the third slot.
 */
package com.lorrimex.quiver.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.QuiverdItems;
import com.lorrimex.quiver.core.items.QuiverItem;

import host.Main;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9334;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QuiverTooltipTest {
    /**
     * The client comes from a static accessor and outlives each test, so its player and mouse are
     * set in setup and the button is released after each test.
     */
    private final class_310 client = class_310.method_1551();
    private final class_1799 quiver = new class_1799(QuiverdItems.QUIVER);

    @BeforeEach
    void hoverAFilledQuiverInTheMainHand() {
        Main.start();
        quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, new QuiverItem.QuiverContents(List.of(
                new class_1799(class_1802.field_8107, 10), new class_1799(class_1802.field_8107, 20), new class_1799(class_1802.field_8107, 2)), 0));
        client.field_1724 = new class_1657(new class_1937());
        client.field_1724.setStackInHand(class_1268.field_5808, quiver);
        // The window is twice its scaled size, so the slot at scaled (140, 75) is under pixel (280, 150).
        client.field_1729.x = 280;
        client.field_1729.y = 150;
    }

    @AfterEach
    void releaseTheMouse() {
        client.field_1729.leftButtonDown = false;
    }

    private int selected() {
        return quiver.method_57824(QuiverdComponents.QUIVER_CONTENTS).selectedIndex();
    }

    @Test
    void theTooltipDrawsTheContentsAndAClickSelectsAStack() {
        List<String> drawn = Main.drawTooltip(quiver, 100, 50).calls;
        // Two text lines at y 50 and 60 push the grid down to y 70. The background is 74x20,
        // fitting four 18-pixel slots plus a border. Slots start at x 101 and step by 18, each
        // item and count is drawn one pixel inside its slot, and the fourth slot stays empty.
        assertEquals(List.of("text " + Main.name("item.quiverd.quiver") + " 100 50",
                "text " + Main.name("tooltip.quiverd.quiver") + " 100 60",
                "sprite minecraft:container/bundle/background 100 70 74x20",
                "sprite minecraft:container/bundle/slot 101 71 18x18", "item item.minecraft.arrow 102 72", "count 10 102 72",
                "sprite minecraft:container/bundle/slot 119 71 18x18", "item item.minecraft.arrow 120 72", "count 20 120 72",
                "sprite minecraft:container/bundle/slot 137 71 18x18", "item item.minecraft.arrow 138 72", "count 2 138 72",
                "sprite minecraft:container/bundle/slot 155 71 18x18"), drawn);

        // Scaled (140, 75) lies in the slot spanning x 137 to 155 and y 71 to 89, so drawing with
        // the button down selects index 2.
        client.field_1729.leftButtonDown = true;
        Main.drawTooltip(quiver, 100, 50);
        assertEquals(2, selected());

        class_332 inventory = new class_332();
        inventory.method_51431(new class_327(), quiver, 0, 0);
        // Drawing the quiver as an inventory item records its bar as the second call, after the
        // selection has moved to index 2.
        assertEquals("bar 7 6666ff", inventory.calls.get(1));
    }

    @Test
    void selectionNeedsASlotUnderTheMouseTheQuiverInHandAndAPlayer() {
        client.field_1729.leftButtonDown = true;
        // At x 10 the slots span scaled x 11 to 83, so the mouse at 140 hits none and the
        // selection stays 0.
        Main.drawTooltip(quiver, 10, 50);
        assertEquals(0, selected());

        // A click is ignored when the hovered quiver is not the stack in the main hand, and again
        // when there is no player.
        client.field_1724.setStackInHand(class_1268.field_5808, new class_1799(class_1802.field_8102));
        Main.drawTooltip(quiver, 100, 50);
        client.field_1724 = null;
        Main.drawTooltip(quiver, 100, 50);
        assertEquals(0, selected());

        // With this component set to true the tooltip draws text only, with no background or slot
        // sprites.
        quiver.method_57379(class_9334.field_50074, true);
        assertFalse(Main.drawTooltip(quiver, 100, 50).calls.stream().anyMatch(call -> call.startsWith("sprite")));
    }
}
