/*
 * Thin wrappers over android.util.Log for the camera library.
 */
package app.codec;

import android.util.Log;

/** The camera library's logger. */
public final class CameraLogger {

    public static boolean isDebugEnabled() {
        return Log.isLoggable("CXCP", Log.DEBUG);
    }

    public static void warn(String tag, String message) {
        // Logs without a level check and without shortening the tag.
        Log.w(tag, message);
    }
}
