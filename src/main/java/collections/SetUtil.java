package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtil {
    private SetUtil() {
    }

    /** A set of the elements in their order. */
    public static Set setOf(Object[] elements) {
        LinkedHashSet set = new LinkedHashSet(elements.length * 2);
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }
}
