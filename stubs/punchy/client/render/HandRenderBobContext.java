// Stand-in for Punchy's hand bob sample.
package punchy.client.render;

public class HandRenderBobContext {
    public static float walkDist;
    public static float bob;
    public static boolean sampled;

    public static void updateBobSample(float walkDist, float bob) {
        HandRenderBobContext.walkDist = walkDist;
        HandRenderBobContext.bob = bob;
        sampled = true;
    }
}
