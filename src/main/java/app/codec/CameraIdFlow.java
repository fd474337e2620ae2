package app.codec;

/** Outlined argument checks. */
public final class CameraIdFlow {
    private CameraIdFlow() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkSize(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
