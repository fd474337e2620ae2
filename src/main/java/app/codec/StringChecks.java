package app.codec;

public final class StringChecks {
    private StringChecks() {
    }

    /** A string with at least one character. */
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }
}
