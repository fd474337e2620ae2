// Stand-in for CameraX's CameraInternal as a surface's camera.
package surface;

public class CameraEndpoint {
}
