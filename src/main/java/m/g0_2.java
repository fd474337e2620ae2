package m;

public final class g0_2 {

    /** The four values joined as text. */
    public static String n(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }
}
