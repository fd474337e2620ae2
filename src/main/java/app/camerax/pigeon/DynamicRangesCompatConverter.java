/*
 * Builds a n0.DynamicRangesCompat for a camera from its reported dynamic range profiles. It
 * prefers an API 33 wrapper around the platform profiles and otherwise returns the shared base
 * instance.
 */
package app.camerax.pigeon;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

public abstract class DynamicRangesCompatConverter {

    /**
     * Returns v.DynamicRangesCompatBaseImpl.a below API 33, or when the camera reports no dynamic range profiles.
     */
    public static n0.DynamicRangesCompat toDynamicRangesCompat(c0.CameraCharacteristicsCompat characteristics) {
        // A null characteristics argument throws NullPointerException here, on every API level.
        characteristics.getClass();
        n0.DynamicRangesCompat dynamicRangeProfile = null;
        if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            key.getClass();
            // The cast requires characteristics to be a d0.CameraCharacteristicsCompat, or
            // ClassCastException is thrown. A null result leaves dynamicRangeProfile null, so the
            // base instance is returned.
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) ((d0.CameraCharacteristicsCompat) characteristics).c(key);
            if (profiles != null) {
                if (Build.VERSION.SDK_INT < 33) {
                    throw new IllegalStateException((m.g0_2.l(Build.VERSION.SDK_INT, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ", " (requires API 33)")).toString());
                }
                dynamicRangeProfile = new n0.DynamicRangesCompat(new v.DynamicRangesCompatApi33Impl(profiles), 15);
            }
        }
        return dynamicRangeProfile != null ? dynamicRangeProfile : v.DynamicRangesCompatBaseImpl.a;
    }
}
