/*
 * Wraps TACZ's crosshair overlay handler in a shifted pose: the HEAD hook pushes and translates by
 * the sway offset plus draw and eat compensations, and the RETURN hook pops. Both hooks apply the
 * same three guards (first-person camera, overlay path "crosshair", non-zero total), so a pop
 * happens only where a push did, as long as the shared static fields in CrosshairSwaySystem stay
 * unchanged between the two calls.
 */
package lanteren.camerainertia.client.mixin;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanteren.camerainertia.client.system.CrosshairSwaySystem;

/**
 * TACZ 准星 push/pop：圈住 TACZ 整个 crosshair 渲染，一把偏移套全部。
 *
 * 在 HEAD push 并平移，在 RETURN pop。
 */
@Pseudo
@Mixin(targets = "com.tacz.guns.client.event.RenderCrosshairEvent")
public abstract class TaczCrosshairMixin {

    /** TACZ 渲染前：push pose + translate 到偏移位置。 */
    @Inject(
            method = "onRenderOverlay",
            at = @At("HEAD"),
            remap = false
    )
    private static void camerainertia$taczCrosshairPush(RenderGuiOverlayEvent.Pre event, CallbackInfo ci) {
        // Only first-person view is shifted; in other camera modes TACZ draws its crosshair
        // unmoved.
        if (Minecraft.m_91087_().f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
            return;
        }

        // Only the path is compared, so any overlay whose path is "crosshair" matches regardless
        // of namespace; other HUD elements stay in place.
        if (!event.getOverlay().id().m_135815_().equals("crosshair")) {
            return;
        }

        float ox = CrosshairSwaySystem.offsetX;
        float oy = CrosshairSwaySystem.offsetY;
        // Total shift is the sway offset plus both compensations; for example offsetX 2, drawCompX
        // -0.5 and eatCompX 0 give ox 1.5.
        ox += CrosshairSwaySystem.drawCompX + CrosshairSwaySystem.eatCompX;
        oy += CrosshairSwaySystem.drawCompY + CrosshairSwaySystem.eatCompY;

        // A zero shift skips the push entirely, so the pop hook must skip as well, which is why it
        // repeats this exact test.
        boolean hasTranslate = ox != 0.0f || oy != 0.0f;
        if (!hasTranslate) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(ox, oy, 0.0f);
    }

    /** TACZ 渲染后（含 early return）：pop pose。 */
    @Inject(
            method = "onRenderOverlay",
            at = @At("RETURN"),
            remap = false
    )
    private static void camerainertia$taczCrosshairPop(RenderGuiOverlayEvent.Pre event, CallbackInfo ci) {
        if (Minecraft.m_91087_().f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
            return;
        }

        if (!event.getOverlay().id().m_135815_().equals("crosshair")) {
            return;
        }

        // 重新计算 hasTranslate，确保 push/pop 成对
        // The offsets must not change while TACZ's handler runs, or the push and pop go out of
        // step.
        float ox = CrosshairSwaySystem.offsetX;
        float oy = CrosshairSwaySystem.offsetY;
        ox += CrosshairSwaySystem.drawCompX + CrosshairSwaySystem.eatCompX;
        oy += CrosshairSwaySystem.drawCompY + CrosshairSwaySystem.eatCompY;

        boolean hasTranslate = ox != 0.0f || oy != 0.0f;
        if (!hasTranslate) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        // Undoes the HEAD push so overlays drawn after TACZ's crosshair are not shifted too.
        graphics.m_280168_().m_85849_();
    }
}
