/*
 * Throws IndexOutOfBoundsException with the message; the method never returns normally.
 */
package lists;

public final class Exceptions {
    private Exceptions() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
