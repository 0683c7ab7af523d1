// Stand-in for Minecraft 1.21.1: class_5328 ItemUsage.
package net.minecraft;

public class class_5328 {
    public static void method_33263(class_1542 itemEntity, Iterable<class_1799> contents) {
        // Spawns on either side; Minecraft skips this on the client.
        for (class_1799 stack : contents) {
            itemEntity.method_37908().entities.add(new class_1542(itemEntity.method_37908(), stack));
        }
    }
}
