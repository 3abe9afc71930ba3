// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player {
    public ItemStack mainHand;

    /**
     * Null until set; Minecraft's never returns null.
     */
    public ItemStack m_21205_() { return mainHand; }
}
