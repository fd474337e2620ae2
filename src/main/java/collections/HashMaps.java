package collections;

import app.util.Pair;

import java.util.HashMap;

public final class HashMaps {
    private HashMaps() {
    }

    /** Initial capacity of a hash map that holds expectedSize entries. */
    public static int capacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** A hash map of the pairs, sized for them. */
    public static HashMap hashMapOf(Pair... pairs) {
        HashMap map = new HashMap(capacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
