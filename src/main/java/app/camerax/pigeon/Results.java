package app.camerax.pigeon;

/** kotlin's Result.throwOnFailure: a failed result rethrows its exception. */
public final class Results {
    public static void throwOnFailure(Object result) throws Throwable {
        if (result instanceof app.util.Failure) {
            throw ((app.util.Failure) result).exception;
        }
    }
}
