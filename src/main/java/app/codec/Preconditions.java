/*
 * Every overload ends in checkState, so every failure throws IllegalStateException; without a
 * message, the text is "Check failed."
 */
package app.codec;

public abstract class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(String message, boolean condition) {
        checkState(message, condition);
    }

    public static void check(boolean condition) {
        checkState("Check failed.", condition);
    }
}
