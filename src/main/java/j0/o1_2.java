package j0;

/** Outlined throw helpers. */
public final class o1_2 {
    private o1_2() {
    }

    public static void h(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
