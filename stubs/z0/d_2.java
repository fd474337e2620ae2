// Stands in for CameraX's DefaultSurfaceProcessor input-surface result listener: once the request is
// done with the surface, it stops frames and releases the surface and its texture.
package z0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class d_2 implements j2.Consumer {
    public final DefaultSurfaceProcessor a;
    public final j0.SurfaceRequest b;
    public final SurfaceTexture c;
    public final Surface d;

    public d_2(DefaultSurfaceProcessor processor, j0.SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.a = processor;
        this.b = request;
        this.c = texture;
        this.d = surface;
    }

    @Override
    public void accept(Object result) {
        b.infoListener = null;
        c.setOnFrameAvailableListener(null);
        c.release();
        d.release();
        a.i--;
    }
}
