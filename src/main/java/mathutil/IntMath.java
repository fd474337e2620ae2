/*
 * Joins prefix and value as text, e.g. (7, "n=") gives "n=7".
 */
package mathutil;

/** Outlined string concatenation. */
public final class IntMath {
    private IntMath() {
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }
}
