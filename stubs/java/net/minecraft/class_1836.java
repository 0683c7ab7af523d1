// Stand-in for Minecraft 1.21.1: class_1836 TooltipType.
package net.minecraft;

public enum class_1836 {
    field_41359
}
