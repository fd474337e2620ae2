package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the elements and then element. */
    public static List plus(Collection elements, Object element) {
        ArrayList list = new ArrayList(elements);
        list.add(element);
        return list;
    }

    /** The distinct elements in their first order. */
    public static List distinct(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return new ArrayList(set);
    }

    /** The elements in natural order. */
    public static List sorted(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        Collections.sort(list);
        return list;
    }
}
