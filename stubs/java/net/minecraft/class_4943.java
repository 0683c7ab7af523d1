// Stand-in for Minecraft 1.21.1: class_4943 Models, here each model by its parent's id.
package net.minecraft;

public class class_4943 {
    public static final class_2960 field_22938 = class_2960.method_60656("item/generated");
}
