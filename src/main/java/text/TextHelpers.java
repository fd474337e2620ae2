package text;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** format("index: ", ", size: ", 3, 2) gives "index: 3, size: 2". */
    public static String format(String first, String second, int a, int b) {
        return first + a + second + b;
    }

    /** The name of a video source state: 1 ACTIVE_STREAMING, 2 ACTIVE_NON_STREAMING, 3 INACTIVE. */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "ACTIVE_STREAMING";
            case 2:
                return "ACTIVE_NON_STREAMING";
            case 3:
                return "INACTIVE";
            default:
                return "null";
        }
    }
}
