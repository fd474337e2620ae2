package y9;

import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    /** The size of a collection, else the default. */
    public static int h(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
