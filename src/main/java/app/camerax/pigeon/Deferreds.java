package app.camerax.pigeon;

/** kotlinx Deferred.await on a query: its completed value. */
public final class Deferreds {
    public static Object await(Object query, ba.Continuation continuation) {
        return query instanceof wa.CompletableDeferred ? ((wa.CompletableDeferred) query).await(continuation) : query;
    }
}
