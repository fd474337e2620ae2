/*
 * Null-tolerant comparison: identical references compare equal, null sorts first, otherwise
 * compareTo decides.
 */
package app.threading;

public abstract class ComparableUtils {

    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
