package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Lists {
    /** The empty list. */
    public static final List EMPTY = Collections.emptyList();

    /** Kotlin's arrayListOf: a new mutable list of the elements, in order. */
    public static ArrayList create(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
