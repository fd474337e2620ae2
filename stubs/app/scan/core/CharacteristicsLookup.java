// Stands in for camera-pipe's CameraMetadata.get: reads one key of a camera's characteristics.
package app.scan.core;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsLookup {
    Object get(CameraCharacteristics.Key key);
}
