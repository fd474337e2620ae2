package util;

/** Preconditions.checkState with the message first. */
public final class StateChecks {
    public static void check(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
