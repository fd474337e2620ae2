// Stands in for camera-pipe's CameraGraph.Config: camera id, session operating mode and request listeners.
package camera.pipe;

import java.util.List;

public final class SessionConfig {
    public final String cameraId;
    public final int operatingMode;
    public final List listeners;

    public SessionConfig(String cameraId, int operatingMode, List listeners) {
        this.cameraId = cameraId;
        this.operatingMode = operatingMode;
        this.listeners = listeners;
    }
}
