// Stand-in for CameraX's camera state: its config and the capture mode of each config id.
package session;

import java.util.HashMap;
import java.util.Map;

public class CameraState {
    public Object config;
    public final Modes modes = new Modes();

    public static class Modes {
        public final Map<Object, Object> byId = new HashMap<>();

        public Object modeFor(Object id) {
            return byId.get(id);
        }
    }
}
