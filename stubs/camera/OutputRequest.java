// Stand-in for CameraX's SurfaceRequest.
package camera;

public class OutputRequest {
}
