// Stand-in for Minecraft's GUI drawing context.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import org.joml.Vector3f;

public class GuiGraphics {
    public final PoseStack pose = new PoseStack();
    public Vector3f lastDrawn;

    public PoseStack m_280168_() { return pose; }

    public void blit(int x, int y) { lastDrawn = new Vector3f(pose.peek()).add(x, y, 0); }

    /**
     * Holds only translations, unlike Minecraft's stack of matrices.
     */
    public static class PoseStack extends ArrayDeque<Vector3f> {
        PoseStack() { push(new Vector3f()); }

        public void m_85836_() { push(new Vector3f(peek())); }

        public void m_252880_(float x, float y, float z) { peek().add(x, y, z); }

        public void m_85849_() { pop(); }
    }
}
