// Stands in for camera2-pipe-integration's CameraConfig: the id of the camera a use-case graph serves.
package scope;

public final class CameraHandle {
    public final String cameraId;

    public CameraHandle(String cameraId) {
        this.cameraId = cameraId;
    }
}
