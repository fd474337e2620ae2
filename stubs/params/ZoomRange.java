// Stands in for camera2-pipe-integration's zoom-ratio range of a camera, read from its properties.
package params;

import camera.control.CameraProperties;

public class ZoomRange {
    public final CameraProperties properties;

    public ZoomRange(CameraProperties properties) {
        this.properties = properties;
    }
}
