// Stands in for camera-pipe's camera executor: d marks the thread while one of its tasks runs.
package z;

public final class k3_2 {
    public final ThreadLocal d = new ThreadLocal();
}
