/*
 * Checks that 0 <= index < size and returns the index. Index -1 fails with "index (-1) must not be
 * negative", and index 5 of size 5 fails with the "must be less than size" message.
 */
package app.camerax.pigeon;

/** Element index checks with Guava's messages. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index < 0) {
                throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
            }
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
