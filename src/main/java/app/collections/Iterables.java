package app.collections;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
