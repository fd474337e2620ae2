// Stands in for camera-pipe's Controller3A: a graph's 3A (focus, exposure, white balance) controller.
package camera.graph;

import camera.pipe.CameraCharacteristicsWrapper;

public final class GraphController {
    public static final Object SHARED = new Object();

    public final GraphProcessor processor;
    public final CameraCharacteristicsWrapper metadata;
    public final GraphFlags flags;
    public final Listener3A listener3A;

    public GraphController(GraphProcessor processor, CameraCharacteristicsWrapper metadata, GraphFlags flags, Listener3A listener3A) {
        this.processor = processor;
        this.metadata = metadata;
        this.flags = flags;
        this.listener3A = listener3A;
    }
}
