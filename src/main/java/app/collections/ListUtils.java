package app.collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The last valid index (-1 for an empty list). */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
