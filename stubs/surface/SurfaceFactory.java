// Stand-in for CameraX's SurfaceOutput: gives the surface to draw to.
package surface;

import android.view.Surface;

import java.util.concurrent.Executor;

import function.ValueConsumer;

public interface SurfaceFactory {
    Surface createSurface(Executor executor, ValueConsumer closeListener);
}
