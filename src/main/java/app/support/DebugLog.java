package app.support;

/** Outlined argument check (Kotlin's require): throws with the message. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
