// Stand-in for Minecraft 1.21.1: class_9129 RegistryByteBuf, a growing byte buffer read from the front.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_9129 {
    private byte[] bytes = new byte[64];
    private int writeIndex;
    private int readIndex;

    public void writeByte(int value) {
        if (writeIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        }
        bytes[writeIndex++] = (byte) value;
    }

    public int readByte() {
        if (readIndex >= writeIndex) {
            throw new IndexOutOfBoundsException("read past the end of the buffer");
        }
        return bytes[readIndex++];
    }

    public void writeVarInt(int value) {
        class_9135.field_49675.encode(this, value);
    }

    public int readVarInt() {
        return class_9135.field_49675.decode(this);
    }

    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(utf8.length);
        for (byte b : utf8) {
            writeByte(b);
        }
    }

    /**
     * No length limit here; Minecraft's string reads and writes throw past 32767 characters.
     */
    public String readString() {
        byte[] utf8 = new byte[readVarInt()];
        for (int i = 0; i < utf8.length; i++) {
            utf8[i] = (byte) readByte();
        }
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
