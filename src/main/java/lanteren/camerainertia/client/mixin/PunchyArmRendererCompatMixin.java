/*
 * Cancels Punchy's first-person arm rendering at its start, leaving Punchy's own code to run only
 * when neither cancel condition holds. The blacklist check wins over config; the config branch
 * reads ClientConfig each call, so toggling settings takes effect immediately.
 */
package lanteren.camerainertia.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanteren.camerainertia.client.CameraFirstPersonBody;
import lanteren.camerainertia.config.ClientConfig;

/**
 * 兼容 Punchy 手部渲染：在 renderFirstPerson HEAD 检测手持物品，
 * 持黑名单物品，或启用模组与第一人称身体且未持需要原版手部的物品时，取消 Punchy 手部渲染。
 */
@Pseudo
@Mixin(targets = "punchy.client.render.PunchyArmRenderer", remap = false)
public class PunchyArmRendererCompatMixin {

    @Inject(
        method = "renderFirstPerson",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void hidePunchyHands(CallbackInfo ci) {
        // With no local player, nothing is cancelled and Punchy renders its hands as usual.
        if (Minecraft.m_91087_().f_91074_ != null) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // Both lookups run every call, even when the blacklist alone decides the outcome.
            boolean blacklisted = CameraFirstPersonBody.isHoldingBlacklistedItem(player);
            boolean vanillaWanted = CameraFirstPersonBody.isHoldingVanillaHandItem(player);
            // A blacklisted item cancels whatever the config says; otherwise both config switches
            // must be on and no vanilla-hand item held, so any one of the three failing lets
            // Punchy draw.
            if (blacklisted) {
                ci.cancel();
            } else if (!vanillaWanted && ClientConfig.ENABLED.get() && ClientConfig.FIRST_PERSON_BODY_ENABLED.get()) {
                // Mod and first-person body enabled and no vanilla-hand item held: skip Punchy hands.
                ci.cancel();
            }
        }
    }
}
