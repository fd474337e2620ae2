// Stand-in for AndroidX core's Preconditions.checkState.
package utils;

public final class Preconditions {
    /**
     * Takes the message first, unlike AndroidX's checkState(expression, message).
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
