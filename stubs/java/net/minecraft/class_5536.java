// Stand-in for Minecraft 1.21.1: class_5536 ClickType, left and right.
package net.minecraft;

public enum class_5536 {
    field_27013,
    field_27014
}
