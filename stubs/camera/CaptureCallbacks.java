// Stand-in for CameraX's surface-request callback.
package camera;

public interface CaptureCallbacks {
    void onRequest(VideoSurfaceRequest request);
}
