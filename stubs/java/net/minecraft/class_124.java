// Stand-in for Minecraft 1.21.1: class_124 Formatting, the one colour the mod uses.
package net.minecraft;

public enum class_124 {
    field_1065
}
