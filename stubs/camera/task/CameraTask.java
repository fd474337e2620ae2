// Stands in for camera2-pipe-integration's use-case camera component builder (Dagger-made), bound to its camera graph.
package camera.task;

import usecase.UseCaseBindings;
import usecase.UseCaseGraph;

public class CameraTask {
    public final UseCaseGraph graph;
    public final int index;
    public final UseCaseBindings bindings;

    public CameraTask(UseCaseGraph graph, int index, UseCaseBindings bindings) {
        this.graph = graph;
        this.index = index;
        this.bindings = bindings;
    }
}
