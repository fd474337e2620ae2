// Stand-in for camera-pipe's capture result handed to a result callback.
package camera;

public class CameraResult {
}
