/*
 * Joins a prefix and an int by string concatenation, prefix first.
 */
package format;

public final class Messages {
    private Messages() {
    }

    /** concat(3, "size: ") gives "size: 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
