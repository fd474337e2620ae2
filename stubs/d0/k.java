// Stand-in for camera-pipe's camera-open callback: the opened camera or the error (b).
package d0;

public class k {
    public Object camera;
    public Object error;

    public void b(Object camera, Object error) {
        this.camera = camera;
        this.error = error;
    }
}
