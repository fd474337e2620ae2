// Stand-in for camera-pipe's holder of a coroutine scope.
package refs;

public class SurfaceGroupHolder {
    public final Object value;

    public SurfaceGroupHolder(Object value) {
        this.value = value;
    }
}
