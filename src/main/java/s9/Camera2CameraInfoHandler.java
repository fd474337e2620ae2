/*
 * Answers Camera2CameraInfo calls by kind. Kind 0 wraps args[1] with Camera2CameraInfo.from and
 * registers the result through create. Kind 1 returns the camera id, and any higher kind reads one
 * characteristic.
 */
package s9;

import android.hardware.camera2.CameraCharacteristics;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import camera2interop.Camera2CameraInfo;

import java.util.List;

/** Camera2CameraInfo: 0 from, 1 getCameraId, 2 getCameraCharacteristic. */
public final class Camera2CameraInfoHandler extends PigeonHandler {
    public Camera2CameraInfoHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                return create(args, Camera2CameraInfo.from(args.get(1)));
            case 1:
                return ((Camera2CameraInfo) args.get(0)).getCameraId();
            // args[1] must be a CameraCharacteristics.Key object; any other type fails the cast
            // with ClassCastException.
            default:
                return ((Camera2CameraInfo) args.get(0)).getCameraCharacteristic((CameraCharacteristics.Key<?>) args.get(1));
        }
    }
}
