package s9;

/** Outlined throw of IllegalStateException. */
public final class g_2 {
    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
