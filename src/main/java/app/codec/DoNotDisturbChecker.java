/*
 * Level-gated logging over android.util.Log: each logging method first cuts the tag to 23
 * characters, then writes only when Log.isLoggable allows that level for the shortened tag. The
 * three-argument error and logError both end in logFailure.
 */
package app.codec;

import android.util.Log;

/** CameraX's Logger. */
public abstract class DoNotDisturbChecker {
    /** Log tags are at most 23 characters. */
    public static String normalizeTag(String tag) {
        // A 30-character tag keeps its first 23 characters, and shorter tags pass unchanged.
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean isLoggable(int level, String tag) {
        // Takes the level first and the tag second, the reverse of Log.isLoggable.
        return Log.isLoggable(tag, level);
    }

    /** Whether camera-pipe ("CXCP") logs errors. */
    public static boolean isActive() {
        return isLoggable(Log.ERROR, "CXCP");
    }

    public static void debug(String tag, String message) {
        String normalized = normalizeTag(tag);
        // The shortened tag is checked because Log.isLoggable can throw for tags longer than 23
        // characters on older Android releases.
        if (isLoggable(Log.DEBUG, normalized)) {
            Log.d(normalized, message);
        }
    }

    public static void warn(String tag, String message) {
        String normalized = normalizeTag(tag);
        if (isLoggable(Log.WARN, normalized)) {
            Log.w(normalized, message);
        }
    }

    public static void error(String tag, String message) {
        String normalized = normalizeTag(tag);
        if (isLoggable(Log.ERROR, normalized)) {
            Log.e(normalized, message);
        }
    }

    public static void logFailure(String tag, String message, Throwable error) {
        String normalized = normalizeTag(tag);
        if (isLoggable(Log.ERROR, normalized)) {
            Log.e(normalized, message, error);
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        logFailure(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        logFailure(tag, message, error);
    }
}
