// Stands in for camera-pipe's camera error listener that sessions report to.
package camera.pipe;

public interface CameraEventSource {
}
