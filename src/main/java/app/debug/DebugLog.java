package app.debug;



/** Outlined throws of Kotlin's check failures. */
public final class DebugLog {
    private DebugLog() {
    }

    /** A state the caller's own checks rule out. */
    public static void unreachable() {
        throw new IllegalStateException("Check failed.");
    }


    public static Void invalid(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static Void log(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static Void logWarning(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
