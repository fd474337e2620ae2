package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's EmptyList. */
public final class EmptyList {
    public static final List a = Collections.emptyList();

    private EmptyList() {
    }
}
