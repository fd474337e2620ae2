/*
 * Static helpers that throw IllegalArgumentException or IOException with the given message, and
 * one that logs a throwable at warning level under the tag DebugLog.
 */
package app.util;

import android.util.Log;

import java.io.IOException;

/** Outlined throw helpers, and a warning log. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIo(String message) throws IOException {
        throw new IOException(message);
    }

    public static void logException(Throwable e) {
        Log.w("DebugLog", e);
    }
}
