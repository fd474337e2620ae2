package wa;

/** kotlinx CoroutineScope helpers: newCoroutineContext, launch, isActive. */
public final class b0_2 {
    /** The scope's context with the given one added (the added context wins). */
    public static Object r(y_2 scope, Object context) {
        return context != null ? context : scope.b();
    }

    /** Runs block in the scope at once; the job completes with its result. */
    public static q_2 c(y_2 scope, Object context, Object block, int mask) {
        q_2 job = new q_2();
        job.P(((la.p_2) block).e(scope, null));
        return job;
    }

    public static boolean o(y_2 scope) {
        return !(scope instanceof e0_2) || !((e0_2) scope).L();
    }
}
