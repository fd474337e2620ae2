package errors;

/** Outlined throw of IllegalStateException. */
public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
