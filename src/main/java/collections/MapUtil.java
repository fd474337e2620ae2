package collections;

import app.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {

    /** A hash capacity that holds the expected number of entries without rehashing. */
    public static int capacity(int expected) {
        return expected < 3 ? expected + 1 : expected < 1073741824 ? (int) (expected / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** A map of the pairs in the list's order; a later pair with the same key wins. */
    public static Map toMap(java.util.List pairs) {
        return mapOf((Pair[]) pairs.toArray(new Pair[0]));
    }

    /** A map of the pairs in their order; a later pair with the same key wins. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
