package app.debug;

/** Kotlin's require(...) failure: every helper throws IllegalArgumentException with the message. */
public final class DebugLog {
    private DebugLog() {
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
