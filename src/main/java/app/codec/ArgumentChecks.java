/*
 * Guards that throw IllegalArgumentException when a condition fails; only checkArgumentInRange
 * gives a message, and it returns the value so it can be used inline.
 */
package app.codec;

/** Argument checks (Preconditions). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkSize(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Returns value when it lies in [lower, upper], else throws naming the argument. */
    public static int checkArgumentInRange(int value, int lower, int upper, String name) {
        // Both ends are inclusive: with the range [0, 100], 100 passes and 101 throws with "(too
        // high)".
        if (value < lower) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too low)");
        }
        if (value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too high)");
        }
        return value;
    }
}
