package text;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** format("index: ", ", size: ", 3, 2) gives "index: 3, size: 2". */
    public static String format(String first, String second, int a, int b) {
        return first + a + second + b;
    }
}
