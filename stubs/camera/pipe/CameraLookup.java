// Stands in for camera-pipe's CameraPipe as camera2-pipe-integration holds it: current() are its cameras.
package camera.pipe;

import app.scan.core.CameraDevices;

public final class CameraLookup {
    public final CameraDevices devices;

    public CameraLookup(CameraDevices devices) {
        this.devices = devices;
    }

    public CameraDevices current() {
        return devices;
    }
}
