package x9;

/** kotlin's Result.exceptionOrNull. */
public final class g_2 {
    public static Throwable a(Object result) {
        return app.util.Result.exceptionOf(result);
    }
}
