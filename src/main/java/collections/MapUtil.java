package collections;

import app.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {

    /** A map of the pairs in their order; a later pair with the same key wins. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
