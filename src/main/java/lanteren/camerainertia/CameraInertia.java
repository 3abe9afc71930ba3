/*
 * Entry point the loader builds: the constructor registers the client config spec that
 * ClientConfig built, then adds a mod-bus listener so that Real Camera compat is set up when
 * client setup is posted.
 */
package lanteren.camerainertia;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import lanteren.camerainertia.client.compat.RealCameraCompat;
import lanteren.camerainertia.config.ClientConfig;

/**
 * The mod: registers the client config, and sets up Real Camera compat on client setup.
 */
@Mod("camerainertia")
public final class CameraInertia {

    public CameraInertia() {
        // Reading ClientConfig.FACTORY runs ClientConfig's static block, so the spec is built
        // before getSpec is asked for it. An unbuilt factory's getSpec throws
        // IllegalStateException, as the test shows.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.FACTORY.getSpec());
        // Runs RealCameraCompat.init on each client setup event posted to the mod bus. The test
        // posts it a second time after adding realcamera to the mod list.
        FMLJavaModLoadingContext.get().getModEventBus().addListener((FMLClientSetupEvent event) -> RealCameraCompat.init());
    }
}
