/*
 * Declares typed config values under categories. A caller pushes a category, defines values under
 * it, pops, then builds once, as ClientConfig does. save then writes out values changed through
 * set, which the test reads back from the toml file.
 */
package lanteren.camerainertia.config;

import java.util.List;

/**
 * Defines config values under categories, then builds and saves them.
 */
public interface ConfigValueFactory {

    void push(String category);

    void pop();

    ConfigValue<Boolean> define(String key, boolean defaultValue);

    ConfigValue<Double> defineInRange(String key, double defaultValue, double min, double max);

    ConfigValue<Integer> defineInRange(String key, int defaultValue, int min, int max);

    ConfigValue<List<? extends String>> defineStringList(String key, List<String> defaultValue);

    <E extends Enum<E>> ConfigValue<E> defineEnum(String key, E defaultValue);

    void build();

    void save();
}
