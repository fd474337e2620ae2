package collections;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
