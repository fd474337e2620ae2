/*
 * Clamps a value into the range min to max by delegating to MathUtils.clamp.
 */
package w6;

import app.codec.MathUtils;

/** Kotlin's coerceIn for ints. */
public final class IntRanges {
    private IntRanges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
