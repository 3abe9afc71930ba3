/*
 * Skips Punchy's hand bob sampling while the local player holds a blacklisted item by cancelling
 * updateBobSample at its start, so that call's walkDist and bob arguments are ignored.
 */
package lanteren.camerainertia.client.mixin.compat;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanteren.camerainertia.client.CameraFirstPersonBody;

/**
 * 兼容 Punchy 手部 bob：当手持黑名单物品时，
 * 取消 HandRenderBobContext.updateBobSample 的采样，让 Punchy 不为其应用 bob。
 */
@Pseudo
@Mixin(targets = "punchy.client.render.HandRenderBobContext", remap = false)
public class PunchyHandBobCompatMixin {

    @Inject(
            method = "updateBobSample",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void cameraInertia$cancelPunchyHandBob(float walkDist, float bob, CallbackInfo ci) {
        // Same blacklist test as the camera and arm hooks; with no local player the sample goes
        // ahead unchanged.
        if (Minecraft.m_91087_().f_91074_ != null && CameraFirstPersonBody.isHoldingBlacklistedItem(Minecraft.m_91087_().f_91074_)) {
            ci.cancel();
        }
    }
}
