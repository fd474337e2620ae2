// Stands in for camera2-pipe-integration's camera callback map (the camera's capture callbacks).
package params;

public class CameraEvents {
}
