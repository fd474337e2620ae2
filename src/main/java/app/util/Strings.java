/*
 * Joins four strings in order into one; a null part appears as "null".
 */
package app.util;

/** Outlined string concatenation. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
