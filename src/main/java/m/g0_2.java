package m;

/** Outlined string concatenation. */
public final class g0_2 {
    private g0_2() {
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(int value, String before, String after) {
        return before + value + after;
    }

    /** The four values joined as text. */
    public static String n(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    /** A map holding one field property (ConfigBuilder.entry). */
    public static java.util.HashMap r(Class type, Object value) {
        return app.codec.ConfigBuilder.entry(type, value);
    }
}
