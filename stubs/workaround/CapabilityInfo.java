// Stands in for camera2-pipe-integration's capability check of a camera, read from its characteristics.
package workaround;

import camera.pipe.CameraCharacteristicsWrapper;

public class CapabilityInfo {
    public final CameraCharacteristicsWrapper characteristics;

    public CapabilityInfo(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
    }
}
