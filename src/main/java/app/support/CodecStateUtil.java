package app.support;

/** Outlined string concatenation of four parts. */
public final class CodecStateUtil {
    private CodecStateUtil() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
