package app.camerax.pigeon;

public abstract class ExceptionWrapper {
    /**
     * A null throwable fails here with NullPointerException instead of being wrapped.
     */
    public static final app.util.Failure wrap(Throwable throwable) {
        throwable.getClass();
        return new app.util.Failure(throwable);
    }

    /**
     * Values that are not Failure, null included, return normally.
     */
    public static final void unwrapAndThrow(Object obj) {
        if (obj instanceof app.util.Failure) {
            throw ExceptionWrapper.<RuntimeException>sneakyThrow(((app.util.Failure) obj).exception);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
