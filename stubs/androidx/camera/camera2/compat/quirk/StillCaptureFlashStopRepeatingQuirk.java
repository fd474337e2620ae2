// Stands in for CameraX camera2's StillCaptureFlashStopRepeatingQuirk: Samsung SM-A716 models need the repeating request stopped for a flash still capture.
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import java.util.Locale;

public final class StillCaptureFlashStopRepeatingQuirk {
    public static boolean load() {
        return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.ROOT))
                && Build.MODEL.toUpperCase(Locale.ROOT).startsWith("SM-A716");
    }
}
