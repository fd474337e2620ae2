// Stands in for CameraX's OpenGlRenderer: a initialized, c GL thread, m input texture name, g registers an
// output surface.
package z0;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OpenGlRenderer {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public Thread c = Thread.currentThread();
    public int m;
    public final List<Surface> surfaces = new ArrayList<>();

    public void g(Surface surface) {
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
        }
    }

    public void unregister(Surface surface) {
        surfaces.remove(surface);
    }
}
