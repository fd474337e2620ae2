package wa;

/** kotlinx CoroutineScope helpers: newCoroutineContext, launch, isActive. */
public final class ScopeBuilders {
    /** The scope's context with the given one added (the added context wins). */
    public static Object newCoroutineContext(CoroutineScope scope, Object context) {
        return context != null ? context : scope.b();
    }

    /** Runs block in the scope at once; the job completes with its result. */
    public static CompletableDeferred launch(CoroutineScope scope, Object context, Object block, int mask) {
        CompletableDeferred job = new CompletableDeferred();
        job.P(((functions.Function2) block).e(scope, null));
        return job;
    }

    public static boolean isActive(CoroutineScope scope) {
        return !(scope instanceof Job) || !((Job) scope).L();
    }
}
