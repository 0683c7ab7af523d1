// Stand-in for Minecraft 1.21.1: class_7225 RegistryWrapper; the mod's providers read nothing from it.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
