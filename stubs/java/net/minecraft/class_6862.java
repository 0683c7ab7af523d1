// Stand-in for Minecraft 1.21.1: class_6862 TagKey, here holding the values that are in the tag.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(class_2960 id, Set<T> values) {
}
