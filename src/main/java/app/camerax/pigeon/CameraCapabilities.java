/*
 * Reads the AE, AF and AWB mode lists from a camera's characteristics and picks an AE mode the
 * camera supports. Each getter substitutes a one-element list holding 0 when the characteristic is
 * absent. That means resolveAeMode always has a list to search and can fall back to 0.
 */
package app.camerax.pigeon;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import camera.pipe.CameraCharacteristicsWrapper;
import app.collections.ModeList;

/**
 * Available AE/AF/AWB modes of a camera (falling back to mode 0 when the characteristic is
 * missing) and AE mode selection.
 */
public abstract class CameraCapabilities {

    public static final ModeList getAeModes(final CameraCharacteristicsWrapper $this$aeModes) {
        Object fallback = new int[]{0};
        Object modes = $this$aeModes.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        return new ModeList((int[]) (modes != null ? modes : fallback));
    }

    public static final ModeList getAfModes(final CameraCharacteristicsWrapper $this$afModes) {
        Object fallback = new int[]{0};
        Object modes = $this$afModes.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return new ModeList((int[]) (modes != null ? modes : fallback));
    }

    public static final ModeList getAwbModes(final CameraCharacteristicsWrapper $this$awbModes) {
        Object fallback = new int[]{0};
        Object modes = $this$awbModes.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        return new ModeList((int[]) (modes != null ? modes : fallback));
    }

    /** Returns [preferred] if supported, else mode 1 if supported, else 0. */
    public static final int resolveAeMode(
            final CameraCharacteristicsWrapper $this$resolveAeMode,
            final int preferred) {
        // Example: preferred 5 on a camera listing {0, 1, 2}. 5 is missing and 1 is present, so 1
        // is returned. The mode list is fetched again on the fallback path.
        if (getAeModes($this$resolveAeMode).contains(preferred)) {
            return preferred;
        } else {
            return getAeModes($this$resolveAeMode).contains(1) ? 1 : 0;
        }
    }

    /** True on API 28+ when AE mode 5 is available. */
    public static final boolean supportsOfflineMode(final CameraCharacteristicsWrapper $this$supportsOfflineMode) {
        // The API check runs first, so below 28 the characteristics are not queried.
        return Build.VERSION.SDK_INT >= 28 && resolveAeMode($this$supportsOfflineMode, 5) == 5;
    }
}
