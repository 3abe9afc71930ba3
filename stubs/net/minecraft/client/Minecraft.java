// Stand-in for the Minecraft client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.player.LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();

    public static Minecraft m_91087_() { return INSTANCE; }

    public static class Options {
        /**
         * Writable here; Minecraft keeps this field private.
         */
        public CameraType cameraType = CameraType.FIRST_PERSON;

        public CameraType m_92176_() { return cameraType; }
    }
}
