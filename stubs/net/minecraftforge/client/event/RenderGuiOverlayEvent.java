// Stand-in for Forge's GUI overlay render event.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class RenderGuiOverlayEvent {
    public record Overlay(ResourceLocation id) {
    }

    public record Pre(GuiGraphics getGuiGraphics, Overlay getOverlay) {
    }
}
