package lanteren.camerainertia.client.system;

/**
 * Crosshair sway and its draw and eat compensation, in GUI pixels, read by TaczCrosshairMixin.
 */
public final class CrosshairSwaySystem {

    public static float offsetX;
    public static float offsetY;
    public static float drawCompX;
    public static float drawCompY;
    public static float eatCompX;
    public static float eatCompY;

    private CrosshairSwaySystem() {
    }
}
