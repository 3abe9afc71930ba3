package lanteren.camerainertia.client;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;

/**
 * Camera view helpers.
 */
public final class CameraViewUtils {

    private CameraViewUtils() {
    }

    /** True while the options' camera type is first person. */
    public static boolean isFirstPerson() {
        return Minecraft.m_91087_().f_91066_.m_92176_() == CameraType.FIRST_PERSON;
    }
}
