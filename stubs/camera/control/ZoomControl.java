// Stands in for camera2-pipe-integration's zoom control: the zoom range it works within.
package camera.control;

import params.ZoomRange;

public class ZoomControl {
    public final ZoomRange zoomRange;

    public ZoomControl(ZoomRange zoomRange) {
        this.zoomRange = zoomRange;
    }
}
