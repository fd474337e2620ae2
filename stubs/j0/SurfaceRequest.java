// Stands in for CameraX's SurfaceRequest: b is the requested size; b(...) sets the transformation-info
// listener, a(...) provides the surface and later reports its release to the result listener.
package j0;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public j2.Consumer infoListener;
    public j2.Consumer resultListener;

    public SurfaceRequest(Size size) {
        this.b = size;
    }

    public void b(Executor executor, j2.Consumer listener) {
        this.infoListener = listener;
        executor.execute(() -> listener.accept(b));
    }

    public void a(Surface surface, Executor executor, j2.Consumer listener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = listener;
    }

    /** The consumer is done with the surface. */
    public void release() {
        j2.Consumer listener = resultListener;
        if (listener != null) {
            resultListener = null;
            executor.execute(() -> listener.accept(surface));
        }
    }
}
