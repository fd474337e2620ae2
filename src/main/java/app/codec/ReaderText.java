/*
 * Collects every character from a reader into one string, reading up to 8192 at a time.
 */
package app.codec;

import java.io.IOException;
import java.io.Reader;

/** Reads a reader to its end. */
public final class ReaderText {
    private ReaderText() {
    }

    public static String readFully(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int n;
        // read returns -1 only at the end of the stream; the reader is left open for the caller to
        // close.
        while ((n = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
