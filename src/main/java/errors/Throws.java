/*
 * Static helpers that always throw instead of returning. Callers use them to fail a state check or
 * an argument requirement with the given message.
 */
package errors;

/** Outlined throw helpers (Kotlin's check/require failures). */
public final class Throws {
    private Throws() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
