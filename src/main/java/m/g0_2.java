package m;

/** String concatenation helper: m(a, separator, b) is a + separator + b. */
public final class g0_2 {
    private g0_2() {
    }

    public static String m(Object first, String separator, Object second) {
        return first + separator + second;
    }
}
