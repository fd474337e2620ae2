// Stands in for camera-pipe's dispatcher of a graph's camera status to its registered listeners.
package camera.stream;

import camera.graph.GraphProcessor;

import coroutines.JobScope;

public final class StatusDispatcher {
    public final DispatchRegistry registry;
    public final GraphProcessor processor;
    public final JobScope scope;

    public StatusDispatcher(DispatchRegistry registry, GraphProcessor processor, JobScope scope) {
        this.registry = registry;
        this.processor = processor;
        this.scope = scope;
    }
}
