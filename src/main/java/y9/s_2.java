package y9;

import java.util.Collections;
import java.util.List;

/** Kotlin's EmptyList. */
public final class s_2 {
    public static final List a = Collections.emptyList();

    private s_2() {
    }
}
