package app.codec;

import android.util.Log;

/** CameraX's Logger. */
public abstract class DoNotDisturbChecker {
    /** Log tags are at most 23 characters. */
    public static String normalizeTag(String tag) {
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        String normalized = normalizeTag(tag);
        if (isLoggable(Log.DEBUG, normalized)) {
            Log.d(normalized, message);
        }
    }
}
