// Stands in for CameraX camera2's ExtraSupportedSurfaceCombinationsQuirk: the Google models (c, whole upper-case model) and Samsung model prefixes (d) with extra surface combinations.
package androidx.camera.camera2.compat.quirk;

import java.util.Set;

public final class ExtraSupportedSurfaceCombinationsQuirk {
    public static final Set c = Set.of("PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO");
    public static final Set d = Set.of("SM-S901", "SM-S906", "SM-S908", "SM-S911", "SM-S916", "SM-S918");
}
