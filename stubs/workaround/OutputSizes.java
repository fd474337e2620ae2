// Stands in for camera2-pipe-integration's output-size workaround of a camera, read from its characteristics.
package workaround;

import camera.pipe.CameraCharacteristicsWrapper;

public class OutputSizes {
    public final CameraCharacteristicsWrapper characteristics;

    public OutputSizes(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
    }
}
