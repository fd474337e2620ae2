// Stands in for camera-pipe's ActiveCamera: the camera that was opened.
package app.scan.core;

public class ActiveCamera {
    public final String cameraId;

    public ActiveCamera(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "ActiveCamera(" + cameraId + ")";
    }
}
