// Stand-in for Minecraft 1.21.1: class_5632 TooltipData.
package net.minecraft;

public interface class_5632 {
}
