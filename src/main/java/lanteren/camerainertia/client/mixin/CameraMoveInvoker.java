/*
 * Lets other code call Camera's move method by casting a Camera to this Mixin-implemented
 * interface.
 */
package lanteren.camerainertia.client.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Camera.class)
public interface CameraMoveInvoker {

    /**
     * Mixin generates the body, forwarding all three arguments unchanged to the target method
     * named here.
     */
    @Invoker("move")
    void cameraInertia$invokeMove(double dx, double dy, double dz);
}
