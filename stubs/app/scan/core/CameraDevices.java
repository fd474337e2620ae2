// Stands in for camera-pipe's camera metadata cache: each camera's characteristics, read once from the CameraManager.
package app.scan.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.HashMap;

import camera.pipe.CameraLookupException;

public final class CameraDevices {
    public final CameraManager manager;
    private final HashMap<String, Camera2Metadata> cache = new HashMap<>();

    public CameraDevices(CameraManager manager) {
        this.manager = manager;
    }

    public synchronized Camera2Metadata lookup(String cameraId) {
        Camera2Metadata metadata = cache.get(cameraId);
        if (metadata == null) {
            try {
                metadata = new Camera2Metadata(manager.getCameraCharacteristics(cameraId));
            } catch (CameraAccessException | IllegalArgumentException e) {
                throw new CameraLookupException("Failed to load metadata for camera " + cameraId, e);
            }
            cache.put(cameraId, metadata);
        }
        return metadata;
    }
}
