// Stand-in for Minecraft 1.21.1: class_1937 World, recording the sounds played and the entities spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_5819 method_8409() {
        return random;
    }

    public record PlayedSound(class_1297 source, class_3414 sound, float volume, float pitch) {
    }
}
