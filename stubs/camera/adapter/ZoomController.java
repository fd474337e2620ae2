// Stands in for camera2-pipe-integration's zoom support, read from the camera's properties.
package camera.adapter;

import camera.control.CameraProperties;

public class ZoomController {
    public final CameraProperties properties;

    public ZoomController(CameraProperties properties) {
        this.properties = properties;
    }
}
