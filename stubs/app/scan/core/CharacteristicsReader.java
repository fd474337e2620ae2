// Stands in for camera-pipe's CameraMetadata.get under the name CameraCapabilities reads it by.
package app.scan.core;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsReader extends CharacteristicsLookup {
    default Object read(CameraCharacteristics.Key key) {
        return get(key);
    }
}
