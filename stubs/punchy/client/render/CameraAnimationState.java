// Stand-in for Punchy's camera sway.
package punchy.client.render;

import static punchy.client.render.HandRenderBobContext.*;

import org.joml.*;

public class CameraAnimationState {
    public static Vector3f offset() { return new Vector3f(0, -0.1f * bob, 0); }

    public static Quaternionf rotation() { return new Quaternionf().rotationZ(0.1f * bob * walkDist); }
}
