// Stand-in for CameraX camera-pipe's CameraGraph: the graph built from a config under an id.
package g0;

public class b {
    public final c0.CameraGraphConfig config;
    public final c0.o_2 id;

    public b(c0.CameraGraphConfig config, c0.o_2 id) {
        this.config = config;
        this.id = id;
    }
}
