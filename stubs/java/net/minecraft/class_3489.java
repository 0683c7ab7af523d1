// Stand-in for Minecraft 1.21.1: class_3489 ItemTags.
package net.minecraft;

import java.util.HashSet;

public class class_3489 {
    public static final class_6862<class_1792> field_18317 = new class_6862<>(class_2960.method_60656("arrows"), new HashSet<>());
}
