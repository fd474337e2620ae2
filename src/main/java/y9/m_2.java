package y9;

import java.util.Collection;

/** collectionSizeOrDefault: the size of a collection, else the default. */
public final class m_2 {
    public static int h(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
