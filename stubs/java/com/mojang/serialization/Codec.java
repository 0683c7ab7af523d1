// Stand-in for DataFixerUpper: com.mojang.serialization.Codec, encoding into a Gson JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        @Override
        public JsonElement encode(Integer value) {
            return new JsonPrimitive(value);
        }

        @Override
        public Integer decode(JsonElement json) {
            return json.getAsInt();
        }
    };

    JsonElement encode(A value);

    /** Throws when the JSON does not have the codec's shape. */
    A decode(JsonElement json);

    default Codec<List<A>> listOf() {
        Codec<A> element = this;
        return new Codec<>() {
            @Override
            public JsonElement encode(List<A> list) {
                JsonArray array = new JsonArray();
                list.forEach(value -> array.add(element.encode(value)));
                return array;
            }

            @Override
            public List<A> decode(JsonElement json) {
                List<A> list = new ArrayList<>();
                json.getAsJsonArray().forEach(value -> list.add(element.decode(value)));
                return list;
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return optionalFieldOf(name, null);
    }

    /** A field that may be left out: then it reads as the default. A required field has no default. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        Codec<A> field = this;
        return new MapCodec<>() {
            @Override
            public void encode(A value, JsonObject json) {
                // Writes the field even when it equals the default; DataFixerUpper's
                // optionalFieldOf leaves such a value out.
                json.add(name, field.encode(value));
            }

            @Override
            public A decode(JsonObject json) {
                if (json.has(name)) {
                    return field.decode(json.get(name));
                }
                if (defaultValue == null) {
                    // Throws here, where DataFixerUpper would return a failed DataResult.
                    throw new IllegalArgumentException("No key " + name + " in " + json);
                }
                return defaultValue;
            }
        };
    }
}
