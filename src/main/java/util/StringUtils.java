/*
 * Tests a prefix; with ignoreCase it compares the first prefix.length() characters through
 * regionMatches.
 */
package util;

/** Kotlin's String.startsWith(prefix, ignoreCase). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return ignoreCase ? value.regionMatches(true, 0, prefix, 0, prefix.length()) : value.startsWith(prefix);
    }
}
