// Stand-in for Minecraft 1.21.1: class_1309 LivingEntity, with a stack in each hand.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /** A plain living entity carries no projectiles. */
    public class_1799 method_18808(class_1799 weapon) {
        return class_1799.field_8037;
    }
}
