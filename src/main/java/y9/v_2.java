package y9;

import app.util.Pair;

import java.util.HashMap;

/** hashMapOf. */
public final class v_2 {

    public static HashMap a(Pair... pairs) {
        HashMap map = new HashMap(pairs.length);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
