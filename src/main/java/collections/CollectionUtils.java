package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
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


    public static Iterable toIterable(Iterable iterable) {
        return iterable;
    }

    /**
     * Joins the elements with separator. Bit 1 of mask leaves prefix empty, bit 2 postfix, bit 4 the
     * limit (none), bit 8 the truncation mark; bit 16 leaves transform out (String.valueOf).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, functions.Function1 transform, int mask) {
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        StringBuilder out = new StringBuilder(prefix);
        Iterator it = iterable.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object element = it.next();
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(transform != null ? String.valueOf(transform.f(element)) : String.valueOf(element));
        }
        return out.append(postfix).toString();
    }
}
