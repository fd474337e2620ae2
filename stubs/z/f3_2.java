// Stand-in for CameraX camera2-pipe-integration's use-case camera graph adapter: holds the camera pipe.
package z;

public class f3_2 {
    public final c0.y_2 a;

    public f3_2(c0.y_2 pipe) {
        this.a = pipe;
    }
}
