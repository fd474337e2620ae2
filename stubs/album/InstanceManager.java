// Stand-in for the CameraX Flutter plugin's instance manager: the identifier of a Dart-side instance.
package album;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class InstanceManager {
    private static final Map<Object, Long> IDS = new IdentityHashMap<>();

    public static synchronized long idOf(Object instance) {
        Long id = IDS.get(instance);
        if (id == null) {
            id = (long) IDS.size();
            IDS.put(instance, id);
        }
        return id;
    }
}
