// Stand-in for Forge and Minecraft: loads the mod, renders frames through the other mods.
package standin;

import com.tacz.guns.client.event.RenderCrosshairEvent;
import com.xtracr.realcamera.compat.DisableHelper;
import java.text.NumberFormat;
import java.util.*;
import lanteren.camerainertia.CameraInertia;
import lanteren.camerainertia.client.system.CrosshairSwaySystem;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import punchy.client.render.*;

public class Game {
    /** Arguments: mod ids, comma-separated, then those of {@link #frame}. */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        start(List.of(args[0].split(",")));
        frame(Arrays.copyOfRange(args, 1, 11)).forEach(System.out::println);
    }

    /** Starts the host with these mods, then loads the mod as Forge does. */
    public static void start(List<String> mods) throws Exception {
        MixinHost.boot();
        String modId = CameraInertia.class.getAnnotation(Mod.class).value();
        ModList.get().mods.addAll(mods);
        ModList.get().mods.add(modId);
        ModLoadingContext.get().activeModId = modId;
        CameraInertia.class.getConstructor().newInstance();
        // Posts client setup straight after construction; Forge runs common setup first.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    /** Renders a frame: item id (none: no player), view, walkDist, bob, offsetX/Y, drawCompX/Y, eatCompX/Y. */
    public static List<String> frame(String... args) {
        LocalPlayer player = new LocalPlayer();
        player.mainHand = new ItemStack(new Item());
        ForgeRegistries.ITEMS.put(player.mainHand.m_41720_(), new ResourceLocation(args[0]));
        Minecraft.m_91087_().f_91074_ = args[0].equals("none") ? null : player;
        Minecraft.m_91087_().f_91066_.cameraType = CameraType.valueOf(args[1].toUpperCase());
        CrosshairSwaySystem.offsetX = Float.parseFloat(args[4]);
        CrosshairSwaySystem.offsetY = Float.parseFloat(args[5]);
        CrosshairSwaySystem.drawCompX = Float.parseFloat(args[6]);
        CrosshairSwaySystem.drawCompY = Float.parseFloat(args[7]);
        CrosshairSwaySystem.eatCompX = Float.parseFloat(args[8]);
        CrosshairSwaySystem.eatCompY = Float.parseFloat(args[9]);
        HandRenderBobContext.sampled = false;
        HandRenderBobContext.updateBobSample(Float.parseFloat(args[2]), Float.parseFloat(args[3]));
        PunchyArmRenderer.drawn = false;
        PunchyArmRenderer.renderFirstPerson();
        GuiGraphics graphics = new GuiGraphics();
        for (String overlay : List.of("crosshair", "hotbar")) {
            // Only TACZ's handler sees these overlays; Forge posts them on its event bus to every
            // subscriber.
            RenderCrosshairEvent.onRenderOverlay(new RenderGuiOverlayEvent.Pre(graphics,
                    new RenderGuiOverlayEvent.Overlay(new ResourceLocation(overlay))));
        }
        NumberFormat format = NumberFormat.getInstance();
        return List.of("Bob sample recorded: " + HandRenderBobContext.sampled,
                "Camera offset " + CameraAnimationState.offset().toString(format)
                        + ", rotation " + CameraAnimationState.rotation().toString(format),
                "Arms drawn: " + PunchyArmRenderer.drawn,
                "Crosshair at " + graphics.lastDrawn.toString(format),
                "Pose depth after overlays: " + (graphics.pose.size() - 1),
                "Real Camera yields: " + DisableHelper.MAIN_FEATURE.disabled(player) + ", "
                        + DisableHelper.RENDER_MODEL.disabled(player));
    }
}
