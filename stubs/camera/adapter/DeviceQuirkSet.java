// Stands in for a camera2-pipe-integration part built from a camera id and the quirks that apply to that camera.
package camera.adapter;

import camerainternal.Quirks;

public class DeviceQuirkSet {
    public final String cameraId;
    public final Quirks quirks;

    public DeviceQuirkSet(String cameraId, Quirks quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
