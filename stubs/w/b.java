// Stands in for CameraX camera2's DeviceQuirks: the quirks that apply to the device Build describes, looked up by class.
package w;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

public final class b {
    /** The quirks of the current device, read from Build on each call. */
    public static b a() {
        return new b();
    }

    /** The quirk of that class when it applies to this device, else null. */
    public Object b(Class quirkClass) {
        if (quirkClass == StillCaptureFlashStopRepeatingQuirk.class && StillCaptureFlashStopRepeatingQuirk.load()) {
            return new StillCaptureFlashStopRepeatingQuirk();
        }
        return null;
    }
}
