// Stand-in for CameraX camera-pipe's CameraPipe graph factory: creates camera graphs under its lock
// until it is shut down (d).
package c0;

public class y_2 {
    public final Object c = new Object();
    public boolean d;

    public g0.b c(CameraGraphConfig config, CameraGraphId id) {
        return new g0.b(config, id);
    }
}
