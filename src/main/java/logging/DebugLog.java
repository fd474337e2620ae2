/*
 * Throws IllegalArgumentException: error with the message alone, debug with the value's text
 * appended after the message.
 */
package logging;

/** Outlined argument checks. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void debug(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
