/*
 * Declares the mod's four client settings, two on-off switches and two item-id lists, in the
 * client category of one shared factory. The spec is built as soon as the class loads, and
 * CameraInertia then registers it.
 */
package lanteren.camerainertia.config;

import java.util.List;

/**
 * The client config, built when this class is first touched. Item lists hold ids like "minecraft:bow".
 */
public final class ClientConfig {

    public static final ForgeConfigValueFactory FACTORY = new ForgeConfigValueFactory();

    public static final ConfigValue<Boolean> ENABLED;
    public static final ConfigValue<Boolean> FIRST_PERSON_BODY_ENABLED;
    public static final ConfigValue<List<? extends String>> ITEM_BLACKLIST;
    public static final ConfigValue<List<? extends String>> VANILLA_HAND_ITEMS;

    static {
        FACTORY.push("client");
        ENABLED = FACTORY.define("enabled", true);
        FIRST_PERSON_BODY_ENABLED = FACTORY.define("firstPersonBodyEnabled", true);
        // Empty by default, so no item counts as blacklisted until the user lists one.
        ITEM_BLACKLIST = FACTORY.defineStringList("itemBlacklist", List.of());
        VANILLA_HAND_ITEMS = FACTORY.defineStringList("vanillaHandItems", List.of());
        FACTORY.pop();
        FACTORY.build();
    }

    private ClientConfig() {
    }
}
