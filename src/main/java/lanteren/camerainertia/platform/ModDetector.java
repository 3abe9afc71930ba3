package lanteren.camerainertia.platform;

/**
 * Tells whether another mod is loaded.
 */
public interface ModDetector {

    boolean isModLoaded(String modId);
}
