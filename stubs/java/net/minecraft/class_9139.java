// Stand-in for Minecraft 1.21.1: class_9139 PacketCodec, writing values to and reading them from a buffer.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1, class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, C value) {
                codec1.encode(buf, from1.apply(value));
                codec2.encode(buf, from2.apply(value));
            }

            @Override
            public C decode(B buf) {
                return to.apply(codec1.decode(buf), codec2.decode(buf));
            }
        };
    }

    default <O> class_9139<B, O> method_56433(Function<? super class_9139<B, V>, ? extends class_9139<B, O>> function) {
        return function.apply(this);
    }
}
