package collections;

import java.util.ArrayList;
import java.util.List;

/** List helpers (getOrNull, toList). */
public final class ListOps {
    private ListOps() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
