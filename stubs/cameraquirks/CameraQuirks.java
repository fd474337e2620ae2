// Stands in for CameraX camera2's DeviceQuirks: the device quirks, loaded from Build's fields.
package cameraquirks;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import camerainternal.Quirks;

public final class CameraQuirks {
    public static final Quirks quirks = new Quirks();

    public static Quirks getQuirks() {
        Quirks loaded = new Quirks();
        if (("Samsung".equalsIgnoreCase(Build.MANUFACTURER) || "Samsung".equalsIgnoreCase(Build.BRAND))
                && ExtraCroppingQuirk.a.containsKey(Build.MODEL.toUpperCase(java.util.Locale.ROOT))) {
            loaded.quirks.add(new ExtraCroppingQuirk());
        }
        return loaded;
    }
}
