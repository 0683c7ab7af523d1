/*
 * Registers a data component type for quiver contents, using the codec and stream codec from
 * QuiverItem.QuiverContents, under quiverd:quiver_contents. The registration runs in the static
 * initializer, so it happens once, when registerComponents first loads the class.
 */
package com.lorrimex.quiver.core;

import com.lorrimex.quiver.Quiverd;
import com.lorrimex.quiver.core.items.QuiverItem;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class QuiverdComponents {
    public static final class_9331<QuiverItem.QuiverContents> QUIVER_CONTENTS = register("quiver_contents", builder ->
            builder.method_57881(QuiverItem.QuiverContents.CODEC).method_57882(QuiverItem.QuiverContents.STREAM_CODEC).method_59871());

    /**
     * Applies the caller's builder steps to a new builder, builds it, and registers it; the id is
     * joined as MOD_ID + ":" + id, so "quiver_contents" becomes quiverd:quiver_contents.
     */
    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        class_9331<T> component = builderOperator.apply(class_9331.method_57873()).method_57880();
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60654(Quiverd.MOD_ID + ":" + id), component);
    }

    public static void registerComponents() {
        //empty method so the class is loaded and the static fields are registered
    }
}
