// Stand-in for Forge's mod loading context: configs in config/MODID-TYPE.toml.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.File;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String activeModId;

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        File file = new File("config", activeModId + "-" + type.name().toLowerCase() + ".toml");
        file.getParentFile().mkdirs();
        // Loads at once; Forge loads registered configs later in mod loading.
        spec.acceptConfig(FileConfig.builder(file, TomlFormat.instance()).sync().build());
    }
}
