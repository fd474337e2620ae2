package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.Pair;

public abstract class MapUtil {
    /** A read-only map of the pairs, in their order. */
    public static Map of(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }
}
