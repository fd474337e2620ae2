package y9;

import java.util.Arrays;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** A list of the elements (listOf). */
    public static List d(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : java.util.Collections.emptyList();
    }
}
