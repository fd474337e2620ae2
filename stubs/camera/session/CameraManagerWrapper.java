// Stands in for camera2-pipe-integration's camera device manager.
package camera.session;

public interface CameraManagerWrapper {
}
