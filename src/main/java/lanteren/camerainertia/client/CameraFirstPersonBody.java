/*
 * Checks the player's main-hand item against one of two ClientConfig lists. It looks up the item's
 * registry id and compares it as a "namespace:path" string. The list is read on every call, so
 * config edits apply at once.
 */
package lanteren.camerainertia.client;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import lanteren.camerainertia.config.ClientConfig;

/**
 * Item rules of the first-person body, by the registry id of the main-hand item.
 */
public final class CameraFirstPersonBody {

    private CameraFirstPersonBody() {
    }

    public static boolean isHoldingBlacklistedItem(Player player) {
        return isHolding(player, ClientConfig.ITEM_BLACKLIST.get());
    }

    public static boolean isHoldingVanillaHandItem(Player player) {
        return isHolding(player, ClientConfig.VANILLA_HAND_ITEMS.get());
    }

    private static boolean isHolding(Player player, List<? extends String> itemIds) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_());
        // An item with no registry key is never a match. Matching is exact on the whole string, so
        // "bow" does not match "minecraft:bow".
        return id != null && itemIds.contains(id.toString());
    }
}
