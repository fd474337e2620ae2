/*
 * Gets a result's exception by delegating to app.util.Result.exceptionOf.
 */
package x9;

/** kotlin's Result.exceptionOrNull. */
public final class ResultExceptions {
    public static Throwable exceptionOrNull(Object result) {
        return app.util.Result.exceptionOf(result);
    }
}
