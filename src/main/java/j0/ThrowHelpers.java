package j0;

/** Outlined throw helpers. */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void h(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Marks a finished logging block by its result's type name; it has nothing to do. */
    public static void l(String typeName) {
    }
}
