// Stands in for camera-pipe's camera device store holding the system CameraManager.
package app.scan.core;

import android.hardware.camera2.CameraManager;

public final class CameraStore {
    public final CameraManager manager;

    public CameraStore(CameraManager manager) {
        this.manager = manager;
    }
}
