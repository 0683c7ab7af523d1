/*
 * Draws a quiver's tooltip as one row of four 18-pixel slots on the bundle background and slot
 * sprites. Slots are filled from the contents taken at construction, and the rest are left empty.
 * Each draw call also reads the mouse, and a press over a filled slot selects that index on the
 * quiver the player holds, through QuiverItem.selectSlot. Drawing and hit testing compute slot
 * positions with the same formula, so a change to one must be mirrored in the other.
 */
package com.lorrimex.quiver.client.renderer;

import com.lorrimex.quiver.core.items.QuiverItem;
import com.lorrimex.quiver.core.items.tooltips.QuiverTooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

@Environment(EnvType.CLIENT)
public class ClientQuiverTooltip implements class_5684 {
    private static final class_2960 BACKGROUND_SPRITE = class_2960.method_60656("container/bundle/background");
    private static final class_2960 SLOT_SPRITE = class_2960.method_60656("container/bundle/slot");
    private static final int MARGIN_Y = 4;
    private static final int BORDER_WIDTH = 1;
    private static final int SLOT_SIZE_X = 18;
    private static final int SLOT_SIZE_Y = 18;
    private static final int SLOTS_PER_ROW = 4;

    private final QuiverItem.QuiverContents contents;

    public ClientQuiverTooltip(QuiverTooltip quiverTooltip) {
        this.contents = quiverTooltip.contents();
    }

    @Override
    public int method_32661() {
        // The 20-pixel background plus 4 more pixels of spacing gives 24.
        return 24;
    }

    /**
     * Four 18-pixel slots plus a 1-pixel border on each side give 4 * 18 + 2 * 1 = 74.
     */
    @Override
    public int method_32664(class_327 textRenderer) {
        // The width is determined by the number of slots per row
        return SLOTS_PER_ROW * SLOT_SIZE_X + 2 * BORDER_WIDTH;
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, class_332 context) {
        class_310 client = class_310.method_1551();

        // Render the background
        context.method_52706(BACKGROUND_SPRITE, x, y, this.method_32664(textRenderer), 20);

        // Render the slots and items
        for (int i = 0; i < SLOTS_PER_ROW; i++) {
            // Slot i starts one border pixel in, so slot 3 sits at x + 55 and ends at x + 73,
            // inside the 74-pixel width.
            int slotX = x + i * SLOT_SIZE_X + BORDER_WIDTH;
            int slotY = y + BORDER_WIDTH;

            // Only indices below contents.size() hold items; with two items, slots 2 and 3 are
            // drawn empty, and items past index 3 are not shown.
            if (i < contents.size()) {
                renderSlotWithItem(slotX, slotY, i, context, textRenderer);
            } else {
                renderEmptySlot(slotX, slotY, context);
            }
        }

        // Handle mouse input for selecting items
        handleMouseInput(x, y, client);
    }

    private void renderSlotWithItem(int x, int y, int index, class_332 context, class_327 textRenderer) {
        class_1799 itemStack = contents.getItem(index);

        // Draw slot background
        context.method_52707(SLOT_SPRITE, x, y, 0, SLOT_SIZE_X, SLOT_SIZE_Y);

        // Render the item
        context.method_51428(itemStack, x + BORDER_WIDTH, y + BORDER_WIDTH, index);

        // Render the item count
        context.method_51431(textRenderer, itemStack, x + BORDER_WIDTH, y + BORDER_WIDTH);
    }

    private void renderEmptySlot(int x, int y, class_332 context) {
        // Draw empty slot background
        context.method_52707(SLOT_SPRITE, x, y, 0, SLOT_SIZE_X, SLOT_SIZE_Y);
    }

    /**
     * Runs on every draw rather than on a click event, so the check repeats each frame while the
     * tooltip is visible and the mouse reports a press.
     */
    private void handleMouseInput(int tooltipX, int tooltipY, class_310 client) {
        // Nothing to select without a player
        if (client.field_1724 == null) return;

        // Converts the raw cursor position into the tooltip's coordinates by multiplying it by the
        // ratio of the two window sizes, e.g. 600 * 320 / 960 = 200.
        double mouseX = client.field_1729.method_1603() * client.method_22683().method_4486() / client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * client.method_22683().method_4502() / client.method_22683().method_4507();

        if (client.field_1729.method_1608()) {
            for (int i = 0; i < SLOTS_PER_ROW; i++) {
                if (i < contents.size()) {
                    int slotX = tooltipX + i * SLOT_SIZE_X + BORDER_WIDTH;
                    int slotY = tooltipY + BORDER_WIDTH;
                    // Half-open bounds keep a point on a shared edge from matching two slots.
                    if (mouseX >= slotX && mouseX < slotX + SLOT_SIZE_X &&
                            mouseY >= slotY && mouseY < slotY + SLOT_SIZE_Y) {
                        // Interact with the quiver item directly
                        class_1799 quiver = client.field_1724.method_6047();
                        // Only the held stack is changed, and only if it is a quiver; either way,
                        // the return stops checking further slots.
                        if (quiver.method_7909() instanceof QuiverItem) {
                            QuiverItem.selectSlot(quiver, i);
                        }
                        return;
                    }
                }
            }
        }
    }
}
