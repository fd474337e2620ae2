// Stand-in for CameraX's SurfaceEdge: stream spec, camera transform, the linked consumer.
package stream;

import android.util.Size;

import java.util.concurrent.Future;

public class OutputEdge {
    public Spec spec;
    public boolean usesCamera;
    public boolean linked;
    public boolean closed;
    public Consumer consumer;

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    /** CameraX's StreamSpec: the resolution. */
    public static class Spec {
        public Size size;
    }

    /** The node that consumes the edge; ready once its future completes. */
    public interface Consumer {
        Future readyFuture();
    }
}
