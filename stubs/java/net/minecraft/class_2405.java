// Stand-in for Minecraft 1.21.1: class_2405 DataProvider, one writer of generated files.
package net.minecraft;

public interface class_2405 {
    void run();
}
