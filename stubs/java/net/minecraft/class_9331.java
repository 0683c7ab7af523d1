// Stand-in for Minecraft 1.21.1: class_9331 ComponentType, with its save codec and network codec.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9331<T> {
    final Codec<T> codec;
    final class_9139<? super class_9129, T> packetCodec;

    private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    public static class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        /** Caching encoded values only saves time; the stand-in encodes anew each time. */
        public class_9332<T> method_59871() {
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(codec, packetCodec);
        }
    }
}
