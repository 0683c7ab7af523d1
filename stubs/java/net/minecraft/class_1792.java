// Stand-in for Minecraft 1.21.1: class_1792 Item, with the defaults the mod overrides.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /** item.namespace.path, the key of the item's name. */
    public String getTranslationKey() {
        class_2960 id = class_7923.field_41178.getId(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        return false;
    }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    public Optional<class_5632> method_32346(class_1799 stack) {
        return Optional.empty();
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public void method_33261(class_1542 entity) {
    }

    /**
     * Always false here, while Minecraft's default shows the bar for damaged stacks.
     */
    public boolean method_31567(class_1799 stack) {
        return false;
    }

    public int method_31569(class_1799 stack) {
        return 0;
    }

    /**
     * Minecraft's default colours the bar by remaining durability, while this gives 0.
     */
    public int method_31571(class_1799 stack) {
        return 0;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    /** What a tooltip is built in; the stand-in's tooltips need nothing from it. */
    public interface class_9635 {
    }
}
