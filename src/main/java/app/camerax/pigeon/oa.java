package app.camerax.pigeon;

/** kotlinx Deferred.await on a query: its completed value. */
public final class oa {
    public static Object a(Object query, ba.Continuation continuation) {
        return query instanceof wa.CompletableDeferred ? ((wa.CompletableDeferred) query).await(continuation) : query;
    }
}
