// Stands in for camera-pipe's CameraMetadata as camera2-pipe-integration injects it: one camera's characteristics.
package camera.stream;

import app.scan.core.CameraDevices;

import camera.pipe.CameraCharacteristicsWrapper;

public final class CameraMetadata {
    public final String cameraId;
    public final CameraCharacteristicsWrapper characteristics;

    public CameraMetadata(String cameraId, CameraCharacteristicsWrapper characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    /** CameraDevices.awaitCameraMetadata: throws CameraLookupException when the camera cannot be read. */
    public static CameraMetadata create(CameraDevices devices, String cameraId) {
        return new CameraMetadata(cameraId, devices.lookup(cameraId));
    }
}
