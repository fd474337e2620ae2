// Stand-in for CameraX camera-pipe's CameraGraph: the graph built from a config under an id.
package g0;

public class b {
    public final c0.CameraGraphConfig config;
    public final c0.CameraGraphId id;

    public b(c0.CameraGraphConfig config, c0.CameraGraphId id) {
        this.config = config;
        this.id = id;
    }
}
