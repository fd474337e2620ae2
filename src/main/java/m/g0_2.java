package m;

/** Outlined string concatenation. */
public final class g0_2 {
    private g0_2() {
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
