package app.channel;

/** Outlined throw helpers (Kotlin's error/check and Guava's state checks), and a warning log. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        illegalState(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void warn(String message) {
        android.util.Log.w("CameraX", message);
    }
}
