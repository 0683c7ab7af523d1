package com.lorrimex.quiver.core.items.tooltips;

import com.lorrimex.quiver.core.items.QuiverItem;

import net.minecraft.class_5632;

/**
 * The tooltip data of a quiver: the contents that ClientQuiverTooltip draws.
 */
public record QuiverTooltip(QuiverItem.QuiverContents contents) implements class_5632 {
}
