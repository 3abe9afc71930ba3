// Stand-in for Minecraft's render camera.
package net.minecraft.client;

public class Camera {
    public final org.joml.Vector3d position = new org.joml.Vector3d();

    protected void move(double dx, double dy, double dz) { position.add(dx, dy, dz); }
}
