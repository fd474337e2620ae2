package androidx.fragment.app;

/** Outlined throw helpers. */
public final class a_2 {
    /** An R8-removed branch was reached. */
    public static void a() {
        throw new IllegalStateException();
    }

    /** A failed check() with its message. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
