// Stands in for camera-pipe's camera metadata: reads keys from the device's CameraCharacteristics.
package app.scan.core;

import android.hardware.camera2.CameraCharacteristics;

import com.peldario.app.camera.wrapper.CameraCharacteristicsWrapper;

public class Camera2Metadata implements CameraCharacteristicsWrapper, camera.pipe.CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public Camera2Metadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
