// Stand-in for CameraX's OptionsBundle: a read-only copy of the options (w).
package p0;

import java.util.HashMap;
import java.util.Map;

public class s1_2 {
    public final Map<f_2, Object> options;

    public s1_2(Map<f_2, Object> options) {
        this.options = new HashMap<>(options);
    }

    public static s1_2 w(MutableOptionsBundle bundle) {
        return new s1_2(bundle.options);
    }

    public Object get(f_2 key) {
        return options.get(key);
    }
}
