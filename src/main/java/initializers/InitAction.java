package initializers;

/** The initializer of a lazy value: kinds 2 and 3 call the function they wrap. */
public final class InitAction implements functions.Function0 {
    public final Object source;
    public final int kind;

    public InitAction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2:
            case 3:
                return ((functions.Function0) source).a();
            default:
                throw new AssertionError(kind);
        }
    }
}
