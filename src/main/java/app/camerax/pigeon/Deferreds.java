package app.camerax.pigeon;

/** kotlinx Deferred.await on a query: its completed value. */
public final class Deferreds {
    public static Object await(Object query, ba.d_2 continuation) {
        return query instanceof wa.q_2 ? ((wa.q_2) query).p(continuation) : query;
    }
}
