/*
 * Forwards a tag and message to Android's debug-level log.
 */
package util;

import android.util.Log;

/** CameraX's Logger.d. */
public final class DebugLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
