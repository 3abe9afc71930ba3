package lanteren.camerainertia.client.compat;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import lanteren.camerainertia.client.CameraViewUtils;
import lanteren.camerainertia.config.ClientConfig;

/**
 * Optional compatibility with Real Camera. Runs only when Real Camera is
 * present and is done by reflection, so Camera Inertia still loads without it.
 *
 * <p>Registers a predicate with Real Camera's {@code DisableHelper} entries
 * {@code MAIN_FEATURE} and {@code RENDER_MODEL} so that Real Camera yields only
 * while Camera Inertia's own first-person body is rendering. The predicate
 * reads the current config values directly each time it is evaluated.
 */
public final class RealCameraCompat {

    private static final Logger LOGGER = LogManager.getLogger("CameraInertia/RealCameraCompat");

    private RealCameraCompat() {
    }

    /** Registers the compat predicates if Real Camera is loaded. */
    public static void init() {
        // The mod id check comes first, so Real Camera classes are never loaded when it is absent;
        // init() then returns without logging anything.
        if (!net.minecraftforge.fml.ModList.get().isLoaded("realcamera")) {
            return;
        }
        try {
            Class<?> disableHelper = Class.forName("com.xtracr.realcamera.compat.DisableHelper");
            // True only while this mod is enabled, its first-person body is enabled
            // and the camera is in first person.
            Predicate<Player> bodyRenderActive = player ->
                    ClientConfig.ENABLED.get()
                    && ClientConfig.FIRST_PERSON_BODY_ENABLED.get()
                    && CameraViewUtils.isFirstPerson();

            // The same predicate instance goes to both entries, so both read identical live
            // config.
            registerOr(disableHelper, "MAIN_FEATURE", bodyRenderActive);
            registerOr(disableHelper, "RENDER_MODEL", bodyRenderActive);
            LOGGER.info("Real Camera detected — registered narrow compat: it only yields "
                    + "while Camera Inertia's own first-person body is actually rendering, "
                    + "nothing else of it is disabled.");
        } catch (Throwable t) {
            LOGGER.warn("Real Camera detected but compat registration failed (its internal "
                    + "API may have changed): " + t);
        }
    }

    /**
     * Calls {@code DisableHelper.<entryField>.registerOr(predicate)} by
     * reflection.
     */
    private static void registerOr(Class<?> disableHelper, String entryField, Predicate<Player> predicate)
            throws ReflectiveOperationException {
        // getField finds only public fields, and get(null) requires the field to be static.
        Object entry = disableHelper.getField(entryField).get(null);
        // The lookup uses the entry's runtime class and needs a public method whose declared
        // parameter type is exactly Predicate.
        Method registerOr = entry.getClass().getMethod("registerOr", Predicate.class);
        registerOr.invoke(entry, predicate);
    }
}
