package app.camerax.pigeon;

import j0.Failures;
import u.Errors;

public abstract class RangeChecks {
    /**
     * from < 0 or to > size throws IndexOutOfBoundsException; from > to within range is reported
     * through Failures as an IllegalArgumentException; from == to passes.
     */
    public static void checkRange(int from, int to, int size) {
        if (from >= 0 && to <= size) {
            if (from > to) {
                Failures.failArgument(Errors.concat("fromIndex: ", " > toIndex: ", from, to));
                return;
            }
            return;
        }
        throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
    }
}
