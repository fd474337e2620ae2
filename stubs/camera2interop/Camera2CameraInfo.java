// Stand-in for CameraX's Camera2CameraInfo (camera2 interop): the camera device's id and
// characteristics. The stand-in device is one back camera "0" with a full-level camera2 device, a
// sensor mounted at 90 degrees, video stabilization off only and exposure compensation
// indexes from -12 to 12.
package camera2interop;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import java.util.HashMap;
import java.util.Map;

public final class Camera2CameraInfo {
    private static final Map<CameraCharacteristics.Key<?>, Object> CHARACTERISTICS = new HashMap<>();

    static {
        CHARACTERISTICS.put(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        CHARACTERISTICS.put(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        CHARACTERISTICS.put(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES,
                new int[]{CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_OFF});
        CHARACTERISTICS.put(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
    }

    public final Object cameraInfo;

    private Camera2CameraInfo(Object cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static Camera2CameraInfo from(Object cameraInfo) {
        return new Camera2CameraInfo(cameraInfo);
    }

    public String getCameraId() {
        return "0";
    }

    public Object getCameraCharacteristic(CameraCharacteristics.Key<?> key) {
        return CHARACTERISTICS.get(key);
    }
}
