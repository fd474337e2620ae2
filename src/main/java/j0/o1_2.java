package j0;

/** Outlined throw helpers. */
public final class o1_2 {
    private o1_2() {
    }

    public static void h(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Marks a finished logging block by its result's type name; it has nothing to do. */
    public static void l(String typeName) {
    }
}
