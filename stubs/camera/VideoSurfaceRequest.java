// Stand-in for CameraX's SurfaceRequest as the video surface processor reads it.
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import android.util.Range;

import core.CameraKey;
import function.ValueConsumer;
import futures.FutureCompleter;

public class VideoSurfaceRequest {
    public final boolean primary;
    public final Size resolution;
    public final FutureCompleter surfaceCompleter = new FutureCompleter();
    public final FutureCompleter cancellationCompleter = new FutureCompleter();
    public CameraKey dynamicRange = CameraKey.SDR;
    public Range frameRateRange;
    public Surface surface;
    public Executor executor;
    public ValueConsumer resultListener;

    public VideoSurfaceRequest(boolean primary, Size resolution) {
        this.primary = primary;
        this.resolution = resolution;
    }

    /**
     * Never reports to resultListener in this stub, unlike CameraX, which reports a result code
     * once the surface is no longer used or the request has already settled.
     */
    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
        surfaceCompleter.set(surface);
    }

    public boolean markNotProvided() {
        return surfaceCompleter.setException(new IllegalStateException("Surface request will not complete."));
    }
}
