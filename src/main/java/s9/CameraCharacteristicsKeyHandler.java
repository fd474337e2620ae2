/*
 * Registers one of three CameraCharacteristics key constants through create, chosen by kind, so
 * the key can be passed back when a characteristic is read.
 */
package s9;

import android.hardware.camera2.CameraCharacteristics;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import java.util.List;

/**
 * CameraCharacteristics keys Dart reads through Camera2CameraInfo: 0 infoSupportedHardwareLevel,
 * 1 sensorOrientation, 2 controlAvailableVideoStabilizationModes.
 */
public final class CameraCharacteristicsKeyHandler extends PigeonHandler {
    public CameraCharacteristicsKeyHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                // Each call hands over the same static constant, not a new object, so two
                // registrations refer to one key.
                return create(args, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            case 1:
                return create(args, CameraCharacteristics.SENSOR_ORIENTATION);
            // Any kind other than 0 or 1 takes this branch and gets the video stabilization modes
            // key.
            default:
                return create(args, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        }
    }
}
