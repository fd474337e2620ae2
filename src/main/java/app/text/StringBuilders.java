package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** join(5, "radix ", " was not in valid range ") holds "radix 5 was not in valid range ". */
    public static StringBuilder join(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
