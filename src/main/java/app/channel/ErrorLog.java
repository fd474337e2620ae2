package app.channel;

import android.util.Log;

/** Logging helpers. */
public abstract class ErrorLog {
    public static void warn(String message) {
        Log.w("CameraX", message);
    }
}
