// Stands in for camera-pipe's CameraMetadata as the graph holds it: one camera's characteristics.
package camera.pipe;

import app.scan.core.CharacteristicsLookup;

public interface CameraCharacteristicsWrapper extends CharacteristicsLookup {
}
