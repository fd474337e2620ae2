// Stands in for CameraX's DefaultSurfaceProcessor: a renderer, c GL executor, d GL handler, h output
// surfaces, i open input surfaces, k pending snapshot requests.
package z0;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final OpenGlRenderer a = new OpenGlRenderer();
    public final t0.HandlerScheduledExecutorService c;
    public final Handler d;
    public final Map<SurfaceOutput, Surface> h = new LinkedHashMap<>();
    public int i;
    public final List<PendingSnapshot> k = new ArrayList<>();
    public Object transformationInfo;
    public int frames;

    public DefaultSurfaceProcessor(Handler glHandler) {
        this.d = glHandler;
        this.c = new t0.HandlerScheduledExecutorService(glHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frames++;
    }
}
