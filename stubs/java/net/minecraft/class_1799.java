// Stand-in for Minecraft 1.21.1: class_1799 ItemStack, an item, a count and its components.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
    /**
     * The empty stack has a null item, while Minecraft's holds air.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    /** id, count and every registered component that has a codec, as JSON. */
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public JsonElement encode(class_1799 stack) {
            JsonObject json = new JsonObject();
            json.addProperty("id", class_7923.field_41178.getId(stack.item).toString());
            json.addProperty("count", stack.count);
            JsonObject components = new JsonObject();
            stack.components.forEach((type, value) -> {
                if (type.codec != null) {
                    components.add(class_7923.field_49658.getId(type).toString(), ((Codec) type.codec).encode(value));
                }
            });
            json.add("components", components);
            return json;
        }

        @Override
        public class_1799 decode(JsonElement element) {
            JsonObject json = element.getAsJsonObject();
            class_1799 stack = new class_1799(item(json.get("id").getAsString()), json.get("count").getAsInt());
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("components").entrySet()) {
                class_9331<?> type = class_7923.field_49658.get(class_2960.method_60654(entry.getKey()));
                stack.components.put(type, type.codec.decode(entry.getValue()));
            }
            return stack;
        }
    };

    /** The same as the codec above on a byte buffer: count (0 when empty), id, then the components. */
    public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void encode(class_9129 buf, class_1799 stack) {
            buf.writeVarInt(stack.method_7947());
            if (stack.method_7960()) {
                return;
            }
            buf.writeString(class_7923.field_41178.getId(stack.item).toString());
            Map<class_9331<?>, Object> synced = new LinkedHashMap<>(stack.components);
            synced.keySet().removeIf(type -> type.packetCodec == null);
            buf.writeVarInt(synced.size());
            synced.forEach((type, value) -> {
                buf.writeString(class_7923.field_49658.getId(type).toString());
                ((class_9139) type.packetCodec).encode(buf, value);
            });
        }

        @Override
        public class_1799 decode(class_9129 buf) {
            int count = buf.readVarInt();
            if (count <= 0) {
                return field_8037;
            }
            class_1799 stack = new class_1799(item(buf.readString()), count);
            for (int i = buf.readVarInt(); i > 0; i--) {
                class_9331<?> type = class_7923.field_49658.get(class_2960.method_60654(buf.readString()));
                stack.components.put(type, type.packetCodec.decode(buf));
            }
            return stack;
        }
    };

    private final class_1792 item;
    private int count;
    /**
     * Holds only components set on this stack, while Minecraft's stacks also expose their item's
     * default components.
     */
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    private static class_1792 item(String id) {
        return Objects.requireNonNull(class_7923.field_41178.get(class_2960.method_60654(id)), id);
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public int method_7914() {
        return item == null ? 64 : item.getMaxCount();
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /** Takes up to amount off this stack, as a stack of its own. */
    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.method_7939(Math.min(amount, method_7947()));
        method_7934(part.method_7947());
        return part;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.values().contains(item);
    }

    public static boolean method_31577(class_1799 left, class_1799 right) {
        return left.item == right.item && left.components.equals(right.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    /** Sets the component, or removes it when the value is null; returns the previous value. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    /** Item and count alike, and components that are equal. */
    @Override
    public boolean equals(Object other) {
        // Compares by value, unlike Minecraft's ItemStack, which keeps identity equality and
        // offers a static comparison instead.
        return other instanceof class_1799 stack && method_31577(this, stack) && method_7947() == stack.method_7947();
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, method_7947(), components);
    }

    @Override
    public String toString() {
        return method_7960() ? "0 air" : count + " " + class_7923.field_41178.getId(item);
    }
}
