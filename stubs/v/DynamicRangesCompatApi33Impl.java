// Stands in for CameraX's DynamicRangesCompat API 33 implementation over DynamicRangeProfiles.
package v;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class DynamicRangesCompatApi33Impl {
    public final DynamicRangeProfiles a;

    public DynamicRangesCompatApi33Impl(DynamicRangeProfiles profiles) {
        this.a = profiles;
    }
}
