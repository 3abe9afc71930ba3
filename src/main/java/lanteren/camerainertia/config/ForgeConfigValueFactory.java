/*
 * Adapts Forge's ForgeConfigSpec.Builder to the ConfigValueFactory interface. push and pop nest
 * categories on one shared builder, each define call registers an entry there and returns a thin
 * wrapper, and build freezes everything into the spec. Order matters: all defines come before
 * build, and getSpec or save before build throws IllegalStateException.
 */
package lanteren.camerainertia.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Forge-backed {@link ConfigValueFactory}.
 */
public final class ForgeConfigValueFactory implements ConfigValueFactory {

    private final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    private ForgeConfigSpec spec;

    /** The built spec - only valid once {@link ClientConfig} has been touched/built. */
    public ForgeConfigSpec getSpec() {
        // spec stays null until build runs, so failing here reports a wrong call order instead of
        // returning null.
        if (spec == null) {
            throw new IllegalStateException("ForgeConfigSpec not built yet - ClientConfig must be touched first");
        }
        return spec;
    }

    @Override
    public void push(String category) {
        builder.push(category);
    }

    @Override
    public void pop() {
        builder.pop();
    }

    @Override
    public ConfigValue<Boolean> define(String key, boolean defaultValue) {
        return wrap(builder.define(key, defaultValue));
    }

    @Override
    public ConfigValue<Double> defineInRange(String key, double defaultValue, double min, double max) {
        return wrap(builder.defineInRange(key, defaultValue, min, max));
    }

    @Override
    public ConfigValue<Integer> defineInRange(String key, int defaultValue, int min, int max) {
        return wrap(builder.defineInRange(key, defaultValue, min, max));
    }

    @Override
    public ConfigValue<List<? extends String>> defineStringList(String key, List<String> defaultValue) {
        // The element predicate lets only String entries pass Forge's list validation.
        ForgeConfigSpec.ConfigValue<List<? extends String>> raw =
                builder.defineList(key, defaultValue, obj -> obj instanceof String);
        return wrap(raw);
    }

    @Override
    public <E extends Enum<E>> ConfigValue<E> defineEnum(String key, E defaultValue) {
        return wrap(builder.defineEnum(key, defaultValue));
    }

    @Override
    public void build() {
        spec = builder.build();
    }

    @Override
    public void save() {
        getSpec().save();
    }

    private static <T> ConfigValue<T> wrap(ForgeConfigSpec.ConfigValue<T> raw) {
        // Each wrapper keeps its Forge value and delegates get and set with no caching, so reads
        // see whatever Forge currently holds.
        return new ConfigValue<T>() {
            @Override
            public T get() {
                return raw.get();
            }

            @Override
            public void set(T value) {
                raw.set(value);
            }
        };
    }
}
