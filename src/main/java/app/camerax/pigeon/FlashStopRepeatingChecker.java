/*
 * Decides whether a batch of capture configs needs flash stop-repeating handling. That is true
 * only when the quirk is present, some config has a template whose a field is 2, and some config
 * requests a flash auto-exposure mode.
 */
package app.camerax.pigeon;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.util.ArrayList;

public abstract class FlashStopRepeatingChecker {

    public static final boolean isFlashStopRepeatingNeeded(ArrayList arrayList) {
        // Without the StillCaptureFlashStopRepeatingQuirk entry the list is not scanned at all.
        if ((StillCaptureFlashStopRepeatingQuirk) w.b.a().b(StillCaptureFlashStopRepeatingQuirk.class) == null) {
            return false;
        }
        boolean hasStillCaptureConfig = false;
        boolean hasFlashAeMode = false;

        for (Object item : (Iterable<?>) arrayList) {
            c0.CaptureConfig captureConfig = (c0.CaptureConfig) item;
            c0.k1_2 template = captureConfig.e;
            if (template != null && template.a == 2) {
                hasStillCaptureConfig = true;
            }

            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            key.getClass();
            Integer aeMode = (Integer) captureConfig.b.get(key);
            // AE modes 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and
            // CONTROL_AE_MODE_ON_ALWAYS_FLASH; a missing key counts as neither.
            if ((aeMode == null || aeMode != 2) && (aeMode == null || aeMode != 3)) {
                continue;
            }

            hasFlashAeMode = true;
        }

        // The two flags may come from different configs: a template-2 config plus a separate
        // config with AE mode 3 yields true.
        return hasStillCaptureConfig && hasFlashAeMode;
    }
}
