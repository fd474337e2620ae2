// Stands in for camera-pipe-integration's CameraCharacteristicsCompat: reads keys of one camera's characteristics.
package d0;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat implements c0.CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object c(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
