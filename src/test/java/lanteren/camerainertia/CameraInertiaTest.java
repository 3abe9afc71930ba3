/*
 * Starts Game once with the punchy and tacz mods loaded, then checks the mod through rendered
 * frames, each read back as a line of text. The frame helper pads arguments with zeros and strips
 * each line's label, so tests pass only the leading values they need. Every test begins from the
 * values in resetConfig and calls it again before changing other settings mid-test.
 */
package lanteren.camerainertia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import lanteren.camerainertia.client.mixin.CameraMoveInvoker;
import lanteren.camerainertia.config.*;
import lanteren.camerainertia.platform.ForgeModDetector;
import net.minecraft.client.Camera;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.joml.Vector3d;
import org.junit.jupiter.api.*;
import standin.Game;

/**
 * The mod as the stand-in game starts it, acting on the frames that the game renders.
 */
class CameraInertiaTest {

    private static final Path CONFIG = Path.of("config", "camerainertia-client.toml");

    @BeforeAll
    static void startGame() throws Exception {
        // Deleting the file means the values come from the defaults, not from an earlier run.
        Files.deleteIfExists(CONFIG);
        Game.start(List.of("punchy", "tacz"));
    }

    @BeforeEach
    void resetConfig() {
        ClientConfig.ENABLED.set(true);
        ClientConfig.FIRST_PERSON_BODY_ENABLED.set(true);
        ClientConfig.ITEM_BLACKLIST.set(List.of("tacz:gun"));
        ClientConfig.VANILLA_HAND_ITEMS.set(List.of("minecraft:map"));
    }

    /** Frame line, no label: 0 bob sample, 1 camera, 2 arms, 3 crosshair, 4 pose depth, 5 Real Camera. */
    private static String frame(int line, String args) {
        // Eight zeros pad the arguments to the ten Game.frame reads. The greedy pattern drops
        // everything up to the last ": " or "at ", so "Crosshair at (160 120 0)" gives "(160 120
        // 0)", while the camera line has neither and stays whole.
        return Game.frame((args + " 0 0 0 0 0 0 0 0").split(" ")).get(line).replaceAll(".*(: |at )", "");
    }

    @Test
    void configIsKeptInItsTomlFile() throws Exception {
        assertThrows(IllegalStateException.class, new ForgeConfigValueFactory()::getSpec);
        ClientConfig.ENABLED.set(false);
        ClientConfig.FACTORY.save();
        // Edits are read back; a wrong value gives the default.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("false", "2").replace("tacz:gun", "a:b"));
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.FACTORY.getSpec());
        assertEquals(List.of(true, List.of("a:b")),
                List.of(ClientConfig.ENABLED.get(), ClientConfig.ITEM_BLACKLIST.get()));
        ForgeModDetector mods = new ForgeModDetector();
        assertEquals(List.of(true, false), List.of(mods.isModLoaded("punchy"), mods.isModLoaded("nosuchmod")));
    }

    @Test
    void punchyYieldsToBlacklistAndFirstPersonBody() {
        // Arms are hidden for a blacklisted item and for an item on neither list, and drawn for an
        // item on the vanilla-hand list.
        assertEquals(List.of("false", "true", "false"), List.of(frame(2, "tacz:gun first_person"),
                frame(2, "minecraft:map first_person"), frame(2, "minecraft:stick first_person")));
        // walkDist 0.5 and bob 1 give an offset y of -0.1 × 1 = -0.1 and a z rotation of 0.1 × 1 ×
        // 0.5 = 0.05 rad. The quaternion's z is sin(0.025) ≈ 0.025, and its w rounds to 1.
        assertEquals(List.of("true", "Camera offset (0 -0.1 0), rotation (0 0 0.025 1)"),
                List.of(frame(0, "a:b first_person 0.5 1"), frame(1, "a:b first_person 0.5 1")));
        // A blacklisted item records no bob sample, so the offset and rotation stay zero.
        assertEquals(List.of("false", "Camera offset (0 0 0), rotation (0 0 0 1)"),
                List.of(frame(0, "tacz:gun first_person 0.5 1"), frame(1, "tacz:gun first_person 0.5 1")));
        ClientConfig.FIRST_PERSON_BODY_ENABLED.set(false);
        // With the body switched off, arms are drawn, even with no player ("none").
        assertEquals(List.of("true", "true"), List.of(frame(2, "a:b first_person"), frame(2, "none first_person")));
        resetConfig();
        ClientConfig.ENABLED.set(false);
        assertEquals("true", frame(2, "a:b first_person"));
        ClientConfig.VANILLA_HAND_ITEMS.set(List.of("tacz:gun"));
        // With the mod off, an item on both lists still hides the arms, so the blacklist wins.
        assertEquals("false", frame(2, "tacz:gun first_person"), "blacklist first");
    }

    @Test
    void taczCrosshairShiftsOnlyInFirstPersonCrosshair() {
        // The shift is the offset plus both compensations from the 160,120 centre: x is 2 - 1 +
        // 0.5 = 1.5, and y is 1.
        assertEquals("(161.5 121 0)", frame(3, "a:b first_person 0 0 2 1 -1 0 0.5 0"));
        // Here x is 2 - 1 - 1 = 0, so the compensations cancel the sway.
        assertEquals("(160 120 0)", frame(3, "a:b first_person 0 0 2 0 -1 0 -1 0"));
        assertEquals("(160 120 0)", frame(3, "a:b third_person_back 0 0 2 1"));
        assertEquals("0", frame(4, "a:b first_person 0 0 2 1"));
    }

    @Test
    void realCameraYieldsOnlyWhileTheBodyRenders() {
        assertEquals("false, false", frame(5, "a:b first_person"), "not loaded");
        ModList.get().mods.add("realcamera");
        // Real Camera compat takes effect only after realcamera joins the mod list and client
        // setup is posted again.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertEquals("true, true", frame(5, "a:b first_person"));
        assertEquals("false, false", frame(5, "a:b third_person_front"));
        ClientConfig.FIRST_PERSON_BODY_ENABLED.set(false);
        assertEquals("false, false", frame(5, "a:b first_person"));
        resetConfig();
        ClientConfig.ENABLED.set(false);
        assertEquals("false, false", frame(5, "a:b first_person"));
    }

    @Test
    void cameraMoveInvokerMovesTheCamera() {
        Camera camera = new Camera();
        ((CameraMoveInvoker) camera).cameraInertia$invokeMove(1.0, 2.0, 3.0);
        // The camera starts at the origin, so one move lands exactly on the delta.
        assertEquals(new Vector3d(1.0, 2.0, 3.0), camera.position);
    }
}
