// Stand-in for Fabric API: TooltipComponentCallback, turning tooltip data into a drawable component.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

public interface TooltipComponentCallback {
    Event<TooltipComponentCallback> EVENT = new Event<>();

    /** The component for the data, or null to leave it to the next listener. */
    class_5684 getComponent(class_5632 data);
}
