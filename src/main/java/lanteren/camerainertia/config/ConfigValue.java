package lanteren.camerainertia.config;

/**
 * One config value, read and written through the platform's config.
 */
public interface ConfigValue<T> {

    T get();

    void set(T value);
}
