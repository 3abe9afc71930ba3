// Stand-in for Forge's item registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<V> extends HashMap<V, ResourceLocation> {
        public ResourceLocation getKey(V value) { return get(value); }
    }
}
