// Stand-in for ML Kit's GmsLogger and CameraX's Logger: tagged Android logging.
package logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(this.tag, tag + ": " + message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
