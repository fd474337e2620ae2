// Stands in for camera-pipe's dispatcher of a graph's capture results to its registered listeners.
package camera.stream;

import camera.graph.CameraFeature;

import coroutines.CameraCharacteristicsProvider;

public final class ResultDispatcher {
    public final DispatchRegistry registry;
    public final CameraFeature processor;
    public final CameraCharacteristicsProvider scope;

    public ResultDispatcher(DispatchRegistry registry, CameraFeature processor, CameraCharacteristicsProvider scope) {
        this.registry = registry;
        this.processor = processor;
        this.scope = scope;
    }
}
