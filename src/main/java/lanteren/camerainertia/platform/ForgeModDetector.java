/*
 * Answers whether a mod id is loaded by asking Forge's ModList, for the ModDetector interface.
 */
package lanteren.camerainertia.platform;

import net.minecraftforge.fml.ModList;

/**
 * Forge-backed {@link ModDetector}, using {@link ModList#isLoaded}.
 */
public final class ForgeModDetector implements ModDetector {

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
