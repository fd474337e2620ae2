// Stand-in for CameraX's OptionsBundle: a read-only copy of the options (w).
package p0;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<ConfigOption, Object> options;

    public OptionsBundle(Map<ConfigOption, Object> options) {
        this.options = new HashMap<>(options);
    }

    public static OptionsBundle w(MutableOptionsBundle bundle) {
        return new OptionsBundle(bundle.options);
    }

    public Object get(ConfigOption key) {
        return options.get(key);
    }
}
