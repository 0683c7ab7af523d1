// Stand-in for Minecraft 1.21.1: class_327 TextRenderer; the stand-in draws no glyphs.
package net.minecraft;

public class class_327 {
}
