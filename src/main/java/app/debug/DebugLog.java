package app.debug;

/** Outlined throws of Kotlin's check failures. */
public final class DebugLog {
    private DebugLog() {
    }

    /** A state the caller's own checks rule out. */
    public static void unreachable() {
        throw new IllegalStateException("Check failed.");
    }

    /** A failed argument requirement: throws with the message. */
    public static Void failArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
