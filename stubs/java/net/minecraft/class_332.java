// Stand-in for Minecraft 1.21.1: class_332 DrawContext, recording each draw call as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        calls.add("sprite " + sprite + " " + x + " " + y + " " + width + "x" + height);
    }

    /**
     * The z argument is ignored here; Minecraft draws the sprite at that depth.
     */
    public void method_52707(class_2960 sprite, int x, int y, int z, int width, int height) {
        calls.add("sprite " + sprite + " " + x + " " + y + " " + width + "x" + height);
    }

    /**
     * The seed is ignored; Minecraft uses it for the item model's randomness.
     */
    public void method_51428(class_1799 stack, int x, int y, int seed) {
        calls.add("item " + stack.method_7909().getTranslationKey() + " " + x + " " + y);
    }

    /** The stack's count, and its item bar where the item shows one. */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        calls.add("count " + stack.method_7947() + " " + x + " " + y);
        if (stack.method_7909().method_31567(stack)) {
            calls.add("bar " + stack.method_7909().method_31569(stack) + " " + Integer.toHexString(stack.method_7909().method_31571(stack)));
        }
    }

    public void drawText(String text, int x, int y) {
        calls.add("text " + text + " " + x + " " + y);
    }
}
