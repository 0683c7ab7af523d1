// Stand-in for Minecraft 1.21.1: class_9334 DataComponentTypes, the two flags that hide tooltips.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Boolean> field_50074 = class_9331.<Boolean>method_57873().method_57880();
    public static final class_9331<Boolean> field_49638 = class_9331.<Boolean>method_57873().method_57880();
}
