package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Lists {
    /** The empty list. */
    public static final List EMPTY = Collections.emptyList();

    /** arrayListOf: a new mutable list holding the given elements. */
    public static ArrayList create(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
