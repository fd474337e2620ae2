// Stand-in for kotlinx.coroutines' CoroutineScope(context) and CoroutineScope.cancel.
package coroutines;

import ctx.ContextElement;

import scope.ScopeImpl;

public abstract class CoroutineScopes {
    public static ScopeImpl create(ContextElement context) {
        return new ScopeImpl(context);
    }

    public static void cancel(JobScope scope) {
        scope.job.cancel(null);
    }
}
