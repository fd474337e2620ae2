package app.codec;

/** Outlined state check (Media3's Assertions.checkState): throws when the state is wrong. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
