// Stand-in for Forge's config spec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec extends ConfigSpec {
    private FileConfig config;

    public void acceptConfig(FileConfig file) {
        // Loads the file itself; Forge's acceptConfig is handed an already loaded config.
        file.load();
        correct(file);
        file.save();
        config = file;
    }

    public void save() { config.save(); }

    public class ConfigValue<T> {
        private final String path;

        ConfigValue(String path) { this.path = path; }

        /**
         * Before any config is accepted this fails on null, whereas Forge's value throws
         * IllegalStateException.
         */
        public T get() { return config.get(path); }

        public void set(T value) { config.set(path, value); }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String category = "";

        public void push(String name) { category += name + "."; }

        public void pop() { category = category.substring(0, category.lastIndexOf('.', category.length() - 2) + 1); }

        public ConfigValue<Boolean> define(String name, boolean defaultValue) {
            spec.define(category + name, defaultValue);
            return spec.new ConfigValue<>(category + name);
        }

        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max) {
            spec.defineInRange(category + name, defaultValue, min, max);
            return spec.new ConfigValue<>(category + name);
        }

        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
            spec.defineInRange(category + name, defaultValue, min, max);
            return spec.new ConfigValue<>(category + name);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            spec.defineList(category + name, defaultValue, elementValidator);
            return spec.new ConfigValue<>(category + name);
        }

        public <V extends Enum<V>> ConfigValue<V> defineEnum(String name, V defaultValue) {
            spec.define(category + name, defaultValue);
            return spec.new ConfigValue<>(category + name);
        }

        public ForgeConfigSpec build() { return spec; }
    }
}
