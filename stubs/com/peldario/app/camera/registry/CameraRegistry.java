// Stands in for CameraX's registry of known cameras and their encoder limits.
package com.peldario.app.camera.registry;

import java.util.HashMap;
import java.util.Map;

public final class CameraRegistry {
    public static final Map<String, CameraEntry> ENTRIES = new HashMap<>();

    public static CameraEntry find(String cameraId) {
        return ENTRIES.get(cameraId);
    }
}
