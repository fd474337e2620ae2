// Stand-in for CameraX's SurfaceRequest as the video surface processor reads it.
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import function.ValueConsumer;

public class CaptureRequest2 {
    public final boolean primary;
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public ValueConsumer resultListener;

    public CaptureRequest2(boolean primary, Size resolution) {
        this.primary = primary;
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
