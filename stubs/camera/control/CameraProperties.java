// Stands in for camera2-pipe-integration's CameraProperties: a camera's config and its characteristics.
package camera.control;

import camera.pipe.CameraCharacteristicsWrapper;
import scope.CameraHandle;

public class CameraProperties {
    public final CameraHandle camera;
    public final CameraCharacteristicsWrapper characteristics;

    public CameraProperties(CameraHandle camera, CameraCharacteristicsWrapper characteristics) {
        this.camera = camera;
        this.characteristics = characteristics;
    }
}
