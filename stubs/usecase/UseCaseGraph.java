// Stands in for camera2-pipe-integration's Dagger-made camera-app component: the camera context and the camera's metadata.
package usecase;

import camera.context.CameraContext;
import camera.stream.CameraMetadata;

public class UseCaseGraph {
    public final CameraContext context;
    public final CameraMetadata metadata;

    public UseCaseGraph(CameraContext context, CameraMetadata metadata) {
        this.context = context;
        this.metadata = metadata;
    }

    public CameraMetadata metadata() {
        return metadata;
    }
}
