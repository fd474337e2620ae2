package app.codec;

import android.util.Log;

/** The camera library's logger. */
public final class d7_2 {

    public static boolean f() {
        return Log.isLoggable("CXCP", Log.DEBUG);
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }
}
