// Stands in for CameraX's request for a camera's supported video qualities.
package com.peldario.app.camera.stream;

import com.peldario.app.camera.characteristics.CharacteristicsHolder;

public final class StreamRequest {
    public final String cameraId;
    public final CharacteristicsHolder characteristics;

    public StreamRequest(String cameraId, CharacteristicsHolder characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}
