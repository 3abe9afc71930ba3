// Stand-in for Minecraft's namespace:path id.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    /**
     * Unchecked here; Minecraft rejects invalid ids.
     */
    public ResourceLocation(String id) { this.id = id; }

    public String m_135815_() { return id.substring(id.indexOf(':') + 1); }

    public String toString() { return id; }
}
