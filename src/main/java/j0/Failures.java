/*
 * Throws IllegalArgumentException, IllegalStateException or IOException carrying the given
 * message; each method only throws and never returns normally.
 */
package j0;

import java.io.IOException;

/** Outlined throw helpers. */
public final class Failures {
    private Failures() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIo(String message) throws IOException {
        throw new IOException(message);
    }
}
