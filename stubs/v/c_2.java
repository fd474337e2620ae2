// Stands in for CameraX's DynamicRangesCompat API 33 implementation over DynamicRangeProfiles.
package v;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class c_2 {
    public final DynamicRangeProfiles a;

    public c_2(DynamicRangeProfiles profiles) {
        this.a = profiles;
    }
}
