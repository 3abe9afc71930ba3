/*
 * Neutralises Punchy's camera animation while the local player holds a blacklisted item. Both
 * offset and rotation are short-circuited at their start with an identity value, so Punchy's own
 * computation is skipped; otherwise both run unchanged.
 */
package lanteren.camerainertia.client.mixin.compat;

import net.minecraft.client.Minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lanteren.camerainertia.client.CameraFirstPersonBody;

/**
 * Punchy 相机兼容 Mixin。
 *
 * 当玩家持有黑名单中的物品时，让 Punchy 的 offset() 返回零平移、rotation() 返回单位旋转，
 * 使 Punchy 的效果不影响摄像机。
 */
@Pseudo
@Mixin(targets = "punchy.client.render.CameraAnimationState")
public class PunchyCameraCompatMixin {

    @Inject(method = "offset", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cameraInertia$cancelPunchyOffset(CallbackInfoReturnable<Vector3f> cir) {
        if (Minecraft.m_91087_().f_91074_ != null && CameraFirstPersonBody.isHoldingBlacklistedItem(Minecraft.m_91087_().f_91074_)) {
            // Setting a return value cancels the original method; a zero vector adds no
            // translation, and a new one is built on every call.
            cir.setReturnValue(new Vector3f(0.0F, 0.0F, 0.0F));
        }
    }

    @Inject(method = "rotation", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cameraInertia$cancelPunchyRotation(CallbackInfoReturnable<Quaternionf> cir) {
        if (Minecraft.m_91087_().f_91074_ != null && CameraFirstPersonBody.isHoldingBlacklistedItem(Minecraft.m_91087_().f_91074_)) {
            // In JOML's x, y, z, w order, (0, 0, 0, 1) is the identity quaternion, so the camera
            // gets no rotation.
            cir.setReturnValue(new Quaternionf(0.0F, 0.0F, 0.0F, 1.0F));
        }
    }
}
