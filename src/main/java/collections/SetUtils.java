package collections;

import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class SetUtils {
    /** The elements of first, then those of second, without repeats. */
    public static LinkedHashSet plus(Collection first, Collection second) {
        LinkedHashSet set = new LinkedHashSet(first);
        set.addAll(second);
        return set;
    }
}
