/*
 * Holds NO_FLAGS, a compile-time zero constant that callers inline.
 */
package app.codec;

import java.util.HashMap;

public abstract class Constants {
    public static final int NO_FLAGS = 0;

    static {
        new HashMap<>();
    }
}
