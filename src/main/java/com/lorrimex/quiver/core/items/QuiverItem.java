/*
 * Defines an item whose stacks carry a QuiverContents component under
 * QuiverdComponents.QUIVER_CONTENTS. That component holds up to four stacks, at most MAX_ARROWS
 * items in total, plus a selected index. Handlers that edit it all follow one order: read the
 * component, copy it with mutable(), change the copy through tryInsert, removeOne or setSelected,
 * then store toImmutable() back with method_57379. A stored QuiverContents is therefore never
 * changed in place. The two click overrides route to an insert or a remove handler, depending on
 * whether the other stack is empty or in tag field_18317. The remaining overrides derive the
 * tooltip, the bar and the drop behaviour from the same component.
 */
package com.lorrimex.quiver.core.items;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.items.tooltips.QuiverTooltip;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_5328;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5632;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

public class QuiverItem extends class_1792 {

    /**
     * Returned unchanged by method_31571 for every stack.
     */
    private static final int BAR_COLOR = 0x6666FF;

    /**
     * Caps the summed counts of all stored stacks, not the number of stacks; tryInsert separately
     * limits the list to four entries, and method_31569 divides by this value to size the bar.
     */
    public static final int MAX_ARROWS = 64;

    public QuiverItem(class_1792.class_1793 properties) {
        // The properties are always passed through method_7889(1) before the superclass sees them,
        // whatever the caller set.
        super(properties.method_7889(1));
    }

    /**
     * Immutable contents of a quiver.
     */
    public record QuiverContents(List<class_1799> items, int selectedIndex) {
        /**
         * Index -1 means no selection; it is the only index an empty list can hold, and the
         * getters return field_8037 for it.
         */
        public static final QuiverContents EMPTY = new QuiverContents(List.of(), -1);

        /**
         * selected_index is optional when decoding and falls back to -1, so data with only an
         * items list decodes with no selection. Decoded indices are not range-checked here;
         * getItem and getSelectedItem bound-check at read time instead.
         */
        public static final Codec<QuiverContents> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_1799.field_24671.listOf().fieldOf("items").forGetter(QuiverContents::items),
                Codec.INT.optionalFieldOf("selected_index", -1).forGetter(QuiverContents::selectedIndex)
        ).apply(instance, QuiverContents::new));

        /**
         * Network form of the same two fields, encoded items first and then selectedIndex,
         * matching the constructor's parameter order.
         */
        public static final class_9139<class_9129, QuiverContents> STREAM_CODEC = class_9139.method_56435(
                class_1799.field_48349.method_56433(class_9135.method_56363()),
                QuiverContents::items,
                class_9135.field_49675,
                QuiverContents::selectedIndex,
                QuiverContents::new
        );

        public int getTotalArrows() {
            // Sums method_7947 over the stacks; one stack of 40 and one of 20 gives 60.
            return items.stream().mapToInt(class_1799::method_7947).sum();
        }

        public boolean isFull() {
            // Full once the sum reaches MAX_ARROWS, so 60 is not full and 64 is; both insert
            // handlers return early on full contents.
            return getTotalArrows() >= MAX_ARROWS;
        }

        public int size() {
            return items.size();
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }

        public class_1799 getItem(int index) {
            // Out-of-range indices, including -1, yield field_8037 instead of throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return class_1799.field_8037;
        }

        public class_1799 getSelectedItem() {
            if (selectedIndex >= 0 && selectedIndex < items.size()) {
                return items.get(selectedIndex);
            }
            return class_1799.field_8037;
        }

        /**
         * Returns a mutable copy for modification.
         */
        public Mutable mutable() {
            return new Mutable(this);
        }

        /**
         * Returns a copy of the internal items list and of its stacks.
         */
        public List<class_1799> itemsCopy() {
            // Stream.toList gives an unmodifiable list, so it is wrapped in an ArrayList to hand
            // callers a modifiable list of copied stacks.
            return new ArrayList<>(items.stream().map(class_1799::method_7972).toList());
        }

        /**
         * Creates new contents with a different selected index.
         */
        public QuiverContents withSelected(int index) {
            // Accepts -1 through size-1, the same range as Mutable.setSelected; any other index
            // returns this unchanged. The items list is shared with the new record, not copied.
            if (index >= -1 && index < items.size()) {
                return new QuiverContents(items, index);
            }
            return this;
        }

        /**
         * Mutable builder for quiver contents.
         */
        public static class Mutable {
            /**
             * Public and edited in place by tryInsert, removeOne and decrementSelected; the stacks
             * in it are this builder's own copies.
             */
            public final List<class_1799> items;
            public int selectedIndex;

            public Mutable(QuiverContents contents) {
                // The list and its stacks are copied here, so changing this builder never changes
                // the source contents or any quiver that shares them.
                this.items = new ArrayList<>(contents.items.stream().map(class_1799::method_7972).toList());
                this.selectedIndex = contents.selectedIndex;
            }

            public int getTotalArrows() {
                return items.stream().mapToInt(class_1799::method_7947).sum();
            }

            /**
             * Tries to insert a stack into the quiver.
             * @return the amount of items that were inserted.
             */
            public int tryInsert(class_1799 stack) {
                // Rejects empty input and already-full contents before any arithmetic, so
                // spaceLeft below is at least 1.
                if (stack.method_7960() || getTotalArrows() >= MAX_ARROWS) {
                    return 0;
                }

                int spaceLeft = MAX_ARROWS - getTotalArrows();
                // Caps the transfer at the remaining room: with 60 stored and an incoming stack of
                // 10, spaceLeft is 4 and so is canInsert.
                int canInsert = Math.min(stack.method_7947(), spaceLeft);
                if (canInsert <= 0) {
                    return 0;
                }

                int remainingToInsert = canInsert;

                // First, try to stack with existing items
                for (int i = 0; i < items.size() && remainingToInsert > 0; i++) {
                    class_1799 existing = items.get(i);
                    // Only existing stacks that method_31577 matches with the incoming one are
                    // topped up, each to its own method_7914 limit. The incoming stack is
                    // decremented in step, which is why callers pass a copy and reduce their real
                    // stack by the returned count.
                    if (class_1799.method_31577(existing, stack)) {
                        int canMerge = Math.min(remainingToInsert, existing.method_7914() - existing.method_7947());
                        if (canMerge > 0) {
                            existing.method_7933(canMerge);
                            remainingToInsert -= canMerge;
                            stack.method_7934(canMerge);
                        }
                    }
                }

                // If there's still room, add new slots
                if (remainingToInsert > 0 && items.size() < 4) {
                    class_1799 toInsert = stack.method_7972();
                    // The new entry is a copy sized to the smaller of what is still owed and the
                    // stack's method_7914.
                    toInsert.method_7939(Math.min(remainingToInsert, stack.method_7914()));
                    items.add(toInsert);
                    int inserted = toInsert.method_7947();
                    stack.method_7934(inserted);
                    remainingToInsert -= inserted;

                    // The first stack added to an empty list becomes the selection, replacing the
                    // -1 of empty contents.
                    if (items.size() == 1) {
                        selectedIndex = 0;
                    }
                }

                // Example: canInsert 4, three merged into an existing stack and one placed in a
                // new entry leaves remainingToInsert at 0, so 4 is returned.
                return canInsert - remainingToInsert;
            }

            /**
             * Removes one item from the quiver.
             * @return a copy of the removed item stack (always count 1).
             */
            public class_1799 removeOne() {
                if (items.isEmpty()) {
                    return class_1799.field_8037;
                }

                // Removal always takes from the last stack, not from the selected one.
                class_1799 lastStack = items.get(items.size() - 1);
                class_1799 result = lastStack.method_7972();
                result.method_7939(1);
                lastStack.method_7934(1);

                if (lastStack.method_7960()) {
                    items.remove(items.size() - 1);
                    // If the emptied last stack was selected, the selection moves back one: with
                    // three stacks and selectedIndex 2, removing the last stack leaves
                    // selectedIndex 1.
                    if (selectedIndex >= items.size()) {
                        selectedIndex = items.size() - 1;
                    }
                }

                if (items.isEmpty()) {
                    selectedIndex = -1;
                }

                return result;
            }

            /**
             * Takes only from the selected stack. When it empties it is removed and later stacks
             * shift down, so the same index now points at the next stack. If it was the last
             * stack, the index is clamped to the new last position, or set to -1 when nothing is
             * left.
             */
            public void decrementSelected(int amount) {
                if (selectedIndex >= 0 && selectedIndex < items.size()) {
                    class_1799 selected = items.get(selectedIndex);
                    if (!selected.method_7960()) {
                        selected.method_7934(amount);

                        if (selected.method_7960()) {
                            items.remove(selectedIndex);

                            if (items.isEmpty()) {
                                selectedIndex = -1;
                            } else if (selectedIndex >= items.size()) {
                                selectedIndex = items.size() - 1;
                            }
                        }
                    }
                }
            }

            public void setSelected(int index) {
                if (index >= -1 && index < items.size()) {
                    selectedIndex = index;
                }
            }

            public QuiverContents toImmutable() {
                // List.copyOf freezes the list, but the stacks in it are the builder's own
                // objects, so further edits to them through the builder would show through the
                // returned record.
                return new QuiverContents(List.copyOf(items), selectedIndex);
            }
        }
    }

    @Override
    public boolean method_31565(class_1799 quiver, class_1735 slot, class_5536 action, class_1657 player) {
        // Only action field_27014 is handled and any other returns false. For that action the
        // result is true even when the slot holds something neither empty nor in the tag and
        // nothing changes.
        if (action != class_5536.field_27014) {
            return false;
        }

        class_1799 other = slot.method_7677();

        if (other.method_7960()) {
            handleRemoveFromQuiver(quiver, slot, player);
        } else if (isArrow(other)) {
            handleInsertIntoQuiver(quiver, slot, player);
        }

        return true;
    }

    /**
     * Moves one item into the clicked slot through method_32756; whatever that call hands back is
     * reinserted with tryInsert, and the component is written once at the end.
     */
    private void handleRemoveFromQuiver(class_1799 quiver, class_1735 slot, class_1657 player) {
        QuiverContents contents = quiver.method_57824(QuiverdComponents.QUIVER_CONTENTS);
        // A missing component counts as empty here and nothing is written back.
        if (contents == null || contents.isEmpty()) {
            return;
        }

        QuiverContents.Mutable mutable = contents.mutable();
        class_1799 removed = mutable.removeOne();
        if (removed.method_7960()) {
            return;
        }

        playRemoveOneSound(player);

        class_1799 remaining = slot.method_32756(removed);
        if (!remaining.method_7960()) {
            mutable.tryInsert(remaining);
            playInsertSound(player);
        }

        quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, mutable.toImmutable());
    }

    private void handleInsertIntoQuiver(class_1799 quiver, class_1735 slot, class_1657 player) {
        // method_57825 with EMPTY lets a quiver without the component take its first stack.
        QuiverContents contents = quiver.method_57825(QuiverdComponents.QUIVER_CONTENTS, QuiverContents.EMPTY);

        if (contents.isFull()) {
            return;
        }

        QuiverContents.Mutable mutable = contents.mutable();
        class_1799 slotStack = slot.method_7677();
        // A copy goes to tryInsert and the real slot stack is reduced by the returned count, e.g.
        // a slot of 10 into a quiver holding 60 drops to 6.
        class_1799 toInsert = slotStack.method_7972();

        int inserted = mutable.tryInsert(toInsert);
        // When nothing fits, no sound plays and the component is left untouched.
        if (inserted > 0) {
            slotStack.method_7934(inserted);
            playInsertSound(player);
            quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, mutable.toImmutable());
        }
    }

    @Override
    public boolean method_31566(class_1799 quiver, class_1799 other, class_1735 slot, class_5536 action, class_1657 player, class_5630 slotAccess) {
        // Besides the action check, the slot must pass method_32754 for this player, or false is
        // returned.
        if (action != class_5536.field_27014 || !slot.method_32754(player)) {
            return false;
        }

        if (other.method_7960()) {
            handleRemoveToCursor(quiver, slotAccess, player);
        } else if (isArrow(other)) {
            handleInsertFromCursor(quiver, other, player);
        }

        return true;
    }

    /**
     * Hands one item to the cursor through slotAccess.method_32332; nothing is returned from that
     * call, so the builder is stored right after removeOne.
     */
    private void handleRemoveToCursor(class_1799 quiver, class_5630 slotAccess, class_1657 player) {
        QuiverContents contents = quiver.method_57824(QuiverdComponents.QUIVER_CONTENTS);
        if (contents == null || contents.isEmpty()) {
            return;
        }

        QuiverContents.Mutable mutable = contents.mutable();
        class_1799 removed = mutable.removeOne();
        if (removed.method_7960()) {
            return;
        }

        playRemoveOneSound(player);
        slotAccess.method_32332(removed);
        quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, mutable.toImmutable());
    }

    private void handleInsertFromCursor(class_1799 quiver, class_1799 other, class_1657 player) {
        QuiverContents contents = quiver.method_57825(QuiverdComponents.QUIVER_CONTENTS, QuiverContents.EMPTY);

        // Don't accept if full
        if (contents.isFull()) {
            return;
        }

        QuiverContents.Mutable mutable = contents.mutable();
        // Same copy-then-decrement pattern as handleInsertIntoQuiver, except that the cursor stack
        // other is the one reduced.
        class_1799 toInsert = other.method_7972();

        int inserted = mutable.tryInsert(toInsert);
        if (inserted > 0) {
            other.method_7934(inserted);
            playInsertSound(player);
            quiver.method_57379(QuiverdComponents.QUIVER_CONTENTS, mutable.toImmutable());
        }
    }

    private boolean isArrow(class_1799 stack) {
        // Membership in tag field_18317 decides what both click paths accept.
        return stack.method_31573(class_3489.field_18317);
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        // No tooltip data is offered when the stack has the field_50074 or the field_49638
        // component, nor when the contents are missing or empty.
        if (stack.method_57826(class_9334.field_50074) || stack.method_57826(class_9334.field_49638)) {
            return Optional.empty();
        }

        QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
        if (contents == null || contents.isEmpty()) {
            return Optional.empty();
        }

        return Optional.of(new QuiverTooltip(contents));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // Adds one line with key tooltip.quiverd.quiver, styled with field_1065, to every quiver
        // regardless of its contents.
        tooltip.add(class_2561.method_43471("tooltip.quiverd.quiver").method_27692(class_124.field_1065));
    }

    @Override
    public void method_33261(class_1542 entity) {
        // The contents are read first, the component is reset to EMPTY, and only then are copies
        // of the stacks passed to method_33263, so the entity's stack keeps none of them.
        QuiverContents contents = entity.method_6983().method_57824(QuiverdComponents.QUIVER_CONTENTS);
        if (contents != null && !contents.isEmpty()) {
            entity.method_6983().method_57379(QuiverdComponents.QUIVER_CONTENTS, QuiverContents.EMPTY);
            class_5328.method_33263(entity, contents.itemsCopy());
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
        // True only while at least one stack is stored; a stack without the component gives false.
        return contents != null && !contents.isEmpty();
    }

    @Override
    public int method_31569(class_1799 stack) {
        QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
        if (contents == null) {
            return 0;
        }
        // Integer arithmetic multiplies before dividing: 0 items gives 1, 32 gives 1 + 384/64 = 7,
        // 64 gives 13, and the min keeps larger totals at 13.
        return Math.min(1 + 12 * contents.getTotalArrows() / MAX_ARROWS, 13);
    }

    @Override
    public int method_31571(class_1799 stack) {
        return BAR_COLOR;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        // Wraps the held stack unchanged in method_22430, so nothing here alters it or its
        // contents.
        return class_1271.method_22430(player.method_5998(usedHand));
    }

    /**
     * Plays the sound used when a single item is removed from the quiver.
     */
    private void playRemoveOneSound(class_1297 entity) {
        // Volume 1.0 and a pitch of 1.2 plus 0.4 times a value from the level's random source, so
        // repeated clicks vary in pitch.
        entity.method_5783(class_3417.field_34377, 1.0F, 1.2F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    /**
     * Plays the sound used when inserting items into the quiver.
     */
    private void playInsertSound(class_1297 entity) {
        // Same volume and pitch rule as playRemoveOneSound, with a different sound.
        entity.method_5783(class_3417.field_34376, 1.0F, 1.2F + entity.method_37908().method_8409().method_43057() * 0.4F);
    }

    /**
     * Selects a specific stack in the quiver by index.
     * @param slotIndex the index to select
     */
    public static void selectSlot(class_1799 stack, int slotIndex) {
        // Does nothing for a stack without the component; an index outside -1 to size-1 is ignored
        // by setSelected, yet the contents are still rewritten as a fresh copy.
        QuiverContents contents = stack.method_57824(QuiverdComponents.QUIVER_CONTENTS);
        if (contents != null) {
            QuiverContents.Mutable mutable = contents.mutable();
            mutable.setSelected(slotIndex);
            stack.method_57379(QuiverdComponents.QUIVER_CONTENTS, mutable.toImmutable());
        }
    }
}
