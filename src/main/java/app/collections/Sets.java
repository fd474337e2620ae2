/*
 * Holds the JDK's shared immutable empty set, so adding to it throws.
 */
package app.collections;

import java.util.Collections;
import java.util.Set;

public final class Sets {
    public static final Set EMPTY = Collections.EMPTY_SET;

    private Sets() {
    }
}
