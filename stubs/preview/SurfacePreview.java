// Stand-in for CameraX's SurfaceViewImplementation: its SurfaceView and surface-request state.
package preview;

import android.view.SurfaceView;

public class SurfacePreview {
    public final SurfaceView surfaceView;
    public final PreviewSurfaceState surfaceState;

    public SurfacePreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceState = new PreviewSurfaceState(this);
    }
}
