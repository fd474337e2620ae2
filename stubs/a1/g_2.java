// Stands in for CameraX's merged consumer lambdas; kind 4 is DefaultSurfaceProcessor's output close
// listener (a = z0.DefaultSurfaceProcessor, b = z0.SurfaceOutput): closes the output and unregisters its surface.
package a1;

import android.view.Surface;

public final class g_2 implements j2.Consumer {
    public final Object a;
    public final int kind;
    public final Object b;

    public g_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void accept(Object event) {
        z0.DefaultSurfaceProcessor processor = (z0.DefaultSurfaceProcessor) a;
        z0.SurfaceOutput output = (z0.SurfaceOutput) b;
        output.close();
        Surface surface = processor.h.remove(output);
        if (surface != null) {
            processor.a.unregister(surface);
        }
    }
}
