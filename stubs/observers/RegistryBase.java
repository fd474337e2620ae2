// Stand-in for CameraX's surface-processor registry: its records and their map.
package observers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegistryBase {
    public static final class Holder {
        public final Object records = new ArrayList();
    }

    public final Holder holder = new Holder();
    public final Map recordMap = new HashMap();
}
