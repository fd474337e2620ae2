package strings;

/** Outlined string concatenation: prefix, number, suffix. */
public final class IntMath {
    private IntMath() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
