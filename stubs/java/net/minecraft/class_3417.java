// Stand-in for Minecraft 1.21.1: class_3417 SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * Not registered, unlike the game's sound events.
     */
    public static final class_3414 field_34376 = new class_3414(class_2960.method_60656("item.bundle.insert"));
    public static final class_3414 field_34377 = new class_3414(class_2960.method_60656("item.bundle.remove_one"));
}
