// Stand-in for Minecraft 1.21.1: class_4910 BlockStateModelGenerator; the mod has no blocks.
package net.minecraft;

public class class_4910 {
}
