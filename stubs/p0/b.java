// Stand-in for CameraX's CameraInfo implementation: b holds the camera's zoom state.
package p0;

public final class b implements CameraInfo {
    public final ZoomInfo b;

    public b(ZoomInfo zoom) {
        this.b = zoom;
    }

    /** Stand-in for the camera info internals: N() is the zoom state LiveData. */
    public static final class ZoomInfo {
        public final androidx.lifecycle.LiveData zoomState = new androidx.lifecycle.LiveData(new u.ZoomState(1.0f, 1.0f, 8.0f));

        public androidx.lifecycle.LiveData N() {
            return zoomState;
        }
    }
}
