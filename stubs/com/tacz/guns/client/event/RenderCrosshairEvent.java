// Stand-in for TACZ's crosshair, drawn at a 320x240 screen's centre.
package com.tacz.guns.client.event;

import net.minecraftforge.client.event.RenderGuiOverlayEvent;

public class RenderCrosshairEvent {
    public static void onRenderOverlay(RenderGuiOverlayEvent.Pre event) {
        if (event.getOverlay().id().m_135815_().equals("crosshair")) {
            event.getGuiGraphics().blit(160, 120);
        }
    }
}
