// Stands in for CameraX's OpenGlRenderer: the surfaces it draws to.
package processing;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class SurfaceRenderer {
    public boolean initialized = true;
    public Thread glThread = Thread.currentThread();
    public final List<Surface> surfaces = new ArrayList<>();

    /**
     * The release flag is ignored and no EGL surface is destroyed, unlike OpenGlRenderer.
     */
    public void unregisterSurface(Surface surface, boolean release) {
        surfaces.remove(surface);
    }

    public Object dynamicRange;

    public void setUp(Object dynamicRange) {
        this.dynamicRange = dynamicRange;
        initialized = true;
        glThread = Thread.currentThread();
    }
}
