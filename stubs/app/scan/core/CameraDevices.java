// Stands in for camera-pipe's camera metadata cache: each camera's characteristics, read once from the CameraManager.
package app.scan.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.HashMap;

import camera.pipe.CameraLookupException;

public final class CameraDevices {
    public final CameraManager manager;
    private final HashMap<String, ProcessorRecord> cache = new HashMap<>();

    public CameraDevices(CameraManager manager) {
        this.manager = manager;
    }

    public synchronized ProcessorRecord lookup(String cameraId) {
        ProcessorRecord metadata = cache.get(cameraId);
        if (metadata == null) {
            try {
                metadata = new ProcessorRecord(manager.getCameraCharacteristics(cameraId));
            } catch (CameraAccessException | IllegalArgumentException e) {
                throw new CameraLookupException("Failed to load metadata for camera " + cameraId, e);
            }
            cache.put(cameraId, metadata);
        }
        return metadata;
    }
}
