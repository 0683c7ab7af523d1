/*
 * Client-only setup that turns QuiverTooltip data into a ClientQuiverTooltip renderer when a
 * tooltip is shown.
 */
package com.lorrimex.quiver.client;

import com.lorrimex.quiver.client.renderer.ClientQuiverTooltip;
import com.lorrimex.quiver.core.items.tooltips.QuiverTooltip;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

@Environment(EnvType.CLIENT)
public class QuiverdClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Any other component gets null, which leaves it to other handlers instead of claiming it
        // here.
        TooltipComponentCallback.EVENT.register(component -> {
            return component instanceof QuiverTooltip quiverTooltip ? new ClientQuiverTooltip(quiverTooltip) : null;
        });
    }
}
