// Stand-in for CameraX's SurfaceOutput: a surface handed to a processor; close() gives it back.
package surfaces;

import java.util.concurrent.atomic.AtomicBoolean;

public class MapEntry {
    public final AtomicBoolean closed = new AtomicBoolean();

    public void close() {
        closed.set(true);
    }
}
