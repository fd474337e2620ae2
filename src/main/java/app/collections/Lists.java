package app.collections;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static final List EMPTY = Collections.EMPTY_LIST;

    private Lists() {
    }

    /** The iterable's size when it is a collection, else the given default (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : fallback;
    }
}
