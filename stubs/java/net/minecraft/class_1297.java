// Stand-in for Minecraft 1.21.1: class_1297 Entity, living in a world.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(new class_1937.PlayedSound(this, sound, volume, pitch));
    }
}
