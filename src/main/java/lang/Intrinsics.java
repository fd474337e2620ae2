/*
 * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
 */
package lang;

public final class Intrinsics {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
