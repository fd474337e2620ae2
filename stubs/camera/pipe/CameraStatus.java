// Stands in for camera-pipe's camera status monitor.
package camera.pipe;

public interface CameraStatus {
}
