/*
 * Throws IllegalStateException with the message when the expression is false.
 */
package app.codec;

/** Guava-style checkState. */
public abstract class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
