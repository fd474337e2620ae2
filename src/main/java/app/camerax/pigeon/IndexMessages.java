/*
 * Builds the failure text for a position that is allowed to equal size. Any negative index gets
 * the "must not be negative" text, and any other index the "not greater than size" text.
 */
package app.camerax.pigeon;

/** The message for a position outside 0..size. */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String describe(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
