package app.util;

/** The marker a lazy value holds until it is first computed. */
public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
    }
}
