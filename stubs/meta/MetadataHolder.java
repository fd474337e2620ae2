// Stands in for camera2-pipe-integration's holder of a camera's metadata.
package meta;

import camera.stream.CameraMetadata;

public class MetadataHolder {
    public final CameraMetadata metadata;

    public MetadataHolder(CameraMetadata metadata) {
        this.metadata = metadata;
    }
}
