// Stand-in for CameraX's SurfaceEdge: its pending surface updates.
package session;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class RegistryEntry {
    public static final class CaptureBuilder {
        public final Object surfaces = new ArrayList();
    }

    public final CaptureBuilder captureBuilder = new CaptureBuilder();
    public final Set surfaces = new HashSet();
}
