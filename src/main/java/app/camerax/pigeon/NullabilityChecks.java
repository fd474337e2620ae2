/*
 * A null argument goes to ErrorLog.nullPointer with a fixed message, any other returns quietly;
 * checkNotNull only delegates.
 */
package app.camerax.pigeon;

import app.channel.ErrorLog;

public abstract class NullabilityChecks {
    public static void requireNonNullProvides(Object obj) {
        if (obj == null) {
            ErrorLog.nullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkNotNull(Object obj) {
        requireNonNullProvides(obj);
    }
}
