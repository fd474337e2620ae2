// Stands in for CameraX core's LargeJpegImageQuirk: Samsung models (a) whose JPEGs carry large trailing padding, and the
// further devices e() names (none on the stand-in).
package androidx.camera.core.internal.compat.quirk;

import java.util.Set;

public final class LargeJpegImageQuirk {
    public static final Set a = Set.of("SM-A520F", "SM-A520L", "SM-A520K", "SM-A520S", "SM-A720F", "SM-G930F", "SM-G935F",
            "SM-N920F", "SM-A300F", "SM-A500F");

    public static boolean e() {
        return false;
    }
}
