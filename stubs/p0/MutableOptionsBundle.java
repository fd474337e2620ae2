// Stand-in for CameraX's MutableOptionsBundle: z sets an option.
package p0;

import java.util.HashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    public final Map<ConfigOption, Object> options = new HashMap<>();

    public void z(ConfigOption key, Object value) {
        options.put(key, value);
    }
}
