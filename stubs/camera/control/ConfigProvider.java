// Stands in for camera2-pipe-integration's zoom control: the zoom range it works within.
package camera.control;

import params.ZoomRange;

public class ConfigProvider {
    public final ZoomRange zoomRange;

    public ConfigProvider(ZoomRange zoomRange) {
        this.zoomRange = zoomRange;
    }
}
