/*
 * Accepts radixes 2 through 36 and throws IllegalArgumentException for anything else, such as 1 or
 * 37, with a message naming the value and the range.
 */
package app.camerax.pigeon;

import app.text.StringBuilders;
import app.util.IntRange;

/**
 * Checks that a radix lies within 2..36.
 */
public abstract class RadixValidator {

    public static void checkRadix(final int radix) {
        if (2 > radix || radix >= 37) {
            StringBuilder stringBuilder = StringBuilders.join(radix, "radix ", " was not in valid range ");
            throw new IllegalArgumentException(stringBuilder.append(new IntRange(2, 36, 1)).toString());
        }
    }
}
