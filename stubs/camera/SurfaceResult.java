// Stands in for CameraX's SurfaceRequest.Result: code 0 used, 1 request cancelled, 2 invalid surface,
// 3 surface already provided, 4 will not provide.
package camera;

public class SurfaceResult {
    public final int code;

    public SurfaceResult(int code) {
        this.code = code;
    }
}
