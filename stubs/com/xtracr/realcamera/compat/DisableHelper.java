// Stand-in for Real Camera's DisableHelper.
package com.xtracr.realcamera.compat;

import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;

public class DisableHelper {
    public static final Entry MAIN_FEATURE = new Entry();
    public static final Entry RENDER_MODEL = new Entry();

    public static class Entry {
        private Predicate<Player> predicate = player -> false;

        public void registerOr(Predicate<Player> other) { predicate = predicate.or(other); }

        public boolean disabled(Player player) { return predicate.test(player); }
    }
}
