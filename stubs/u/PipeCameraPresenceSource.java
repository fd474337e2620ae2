// Stand-in for camera-pipe's PipeCameraPresenceSource: monitoring flag (h), update (d), fresh query (c).
package u;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PipeCameraPresenceSource {
    public final AtomicBoolean h = new AtomicBoolean();
    public List cameras;

    public void d(List cameras, Object error) {
        this.cameras = cameras;
    }

    public Object c() {
        return cameras;
    }
}
