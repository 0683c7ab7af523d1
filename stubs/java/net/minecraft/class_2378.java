// Stand-in for Minecraft 1.21.1: class_2378 Registry, ids to values in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // This registry is never frozen, so registration stays open at any time, unlike
        // Minecraft's registries.
        if (registry.entries.containsKey(id) || registry.ids.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration: " + id);
        }
        registry.entries.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.value(), value);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T value) {
        return ids.get(value);
    }
}
