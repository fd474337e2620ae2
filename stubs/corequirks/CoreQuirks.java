// Stands in for CameraX core's DeviceQuirks: the LargeJpegImageQuirk applies to Samsung devices of its model list.
package corequirks;

import android.os.Build;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import camerainternal.Quirks;

public final class CoreQuirks {
    public static final Quirks quirks = new Quirks();

    static {
        if ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(java.util.Locale.US))) {
            quirks.quirks.add(new LargeJpegImageQuirk());
        }
    }
}
