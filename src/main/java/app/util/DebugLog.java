package app.util;

import android.util.Log;

import java.io.IOException;

/** Outlined throw and log helpers. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) throws IOException {
        throw new IOException(message);
    }

    public static void logException(Throwable e) {
        Log.w("DebugLog", e);
    }
}
