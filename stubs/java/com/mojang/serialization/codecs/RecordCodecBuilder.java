// Stand-in for DataFixerUpper: com.mojang.serialization.codecs.RecordCodecBuilder, a record as a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Groups only two fields; DataFixerUpper's Instance.group accepts from one up to sixteen.
         */
        public <F1, F2> Products2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new Products2<>(first, second);
        }
    }

    public record Products2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new Codec<>() {
                @Override
                public JsonElement encode(O value) {
                    JsonObject json = new JsonObject();
                    first.field.encode(first.getter.apply(value), json);
                    second.field.encode(second.getter.apply(value), json);
                    return json;
                }

                @Override
                public O decode(JsonElement json) {
                    JsonObject object = json.getAsJsonObject();
                    // A missing field throws rather than giving a failed DataResult as
                    // DataFixerUpper does.
                    return constructor.apply(first.field.decode(object), second.field.decode(object));
                }
            };
        }
    }
}
