package y9;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class l_2 {

    /** A read-only list of the elements in their order (listOf). */
    public static List d(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }
}
