// Stands in for CameraX's SurfaceOutput: b hands out its surface and keeps the close listener.
package z0;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceOutput {
    public final Surface surface;
    public final AtomicReference<j2.Consumer> closeListener = new AtomicReference<>();
    public Executor executor;
    public boolean closed;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    public Surface b(Executor executor, j2.Consumer listener) {
        this.executor = executor;
        closeListener.set(listener);
        return surface;
    }

    public void close() {
        closed = true;
    }
}
