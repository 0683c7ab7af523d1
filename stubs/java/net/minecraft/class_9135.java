// Stand-in for Minecraft 1.21.1: class_9135 PacketCodecs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_9135 {
    /** Seven bits a byte, low bits first; the high bit says another byte follows. */
    public static final class_9139<class_9129, Integer> field_49675 = new class_9139<>() {
        @Override
        public void encode(class_9129 buf, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buf.writeByte(rest & 0x7F | 0x80);
                rest >>>= 7;
            }
            buf.writeByte(rest);
        }

        @Override
        public Integer decode(class_9129 buf) {
            int value = 0;
            for (int shift = 0; shift < 35; shift += 7) {
                int b = buf.readByte();
                value |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            // Throws IllegalArgumentException here, where the game throws a plain RuntimeException
            // with the same message once a sixth byte would be needed.
            throw new IllegalArgumentException("VarInt too big");
        }
    };

    /** A list as its size, then each element. */
    public static <B extends class_9129, V> Function<class_9139<B, V>, class_9139<B, List<V>>> method_56363() {
        return element -> new class_9139<>() {
            @Override
            public void encode(B buf, List<V> list) {
                buf.writeVarInt(list.size());
                list.forEach(value -> element.encode(buf, value));
            }

            @Override
            public List<V> decode(B buf) {
                List<V> list = new ArrayList<>();
                for (int i = buf.readVarInt(); i > 0; i--) {
                    list.add(element.decode(buf));
                }
                return list;
            }
        };
    }
}
