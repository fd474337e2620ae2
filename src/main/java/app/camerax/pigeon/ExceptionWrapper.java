package app.camerax.pigeon;

public abstract class ExceptionWrapper {
    /**
     * A null throwable fails here with NullPointerException instead of being wrapped.
     */
    public static final x9.f_2 wrap(Throwable throwable) {
        throwable.getClass();
        return new x9.f_2(throwable);
    }

    /**
     * Values that are not x9.f_2, null included, return normally.
     */
    public static final void unwrapAndThrow(Object obj) {
        if (obj instanceof x9.f_2) {
            throw ExceptionWrapper.<RuntimeException>sneakyThrow(((x9.f_2) obj).a);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
