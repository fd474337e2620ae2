// Stand-in for CameraX's CameraInfo implementation: zoomInfo holds the camera's zoom state.
package p0;

public final class CameraInfoImpl implements CameraInfo {
    public final ZoomInfo zoomInfo;

    public CameraInfoImpl(ZoomInfo zoomInfo) {
        this.zoomInfo = zoomInfo;
    }

    /** Stand-in for the camera info internals: the zoom state LiveData. */
    public static final class ZoomInfo {
        public final androidx.lifecycle.LiveData zoomState = new androidx.lifecycle.LiveData(new u.ZoomState(1.0f, 1.0f, 8.0f));

        public androidx.lifecycle.LiveData getZoomState() {
            return zoomState;
        }
    }
}
