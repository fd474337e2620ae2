// Stands in for camera-pipe's CameraGraph config module: the camera's info and the graph config.
package module;

public final class GraphModule {
    public final Object info;
    public final Object config;

    public GraphModule(Object info, Object config) {
        this.info = info;
        this.config = config;
    }
}
