// Stands in for camera2-pipe-integration's camera state adapter (the camera state CameraX observes).
package camera.adapter;

public class CameraStateRegistry {
}
