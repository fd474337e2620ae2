// Stand-in for CameraX camera-pipe's request queue: e is the event channel, f the pending requests.
package v4;

public class b {
    public Object e;
    public Object f = new collections.ObjectDeque();
    public Throwable failure;

    /** Ends processing: keeps the failure (null when cancelled) and drops the pending requests. */
    public static void d(b queue, Throwable failure) {
        queue.failure = failure;
        ((collections.ObjectDeque) queue.f).clear();
    }
}
