// Stands in for camera-pipe's ActiveCamera: the camera that was opened.
package app.scan.core;

public class BoundTask {
    public final String cameraId;

    public BoundTask(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "ActiveCamera(" + cameraId + ")";
    }
}
