// Stands in for kotlinx.coroutines' ContextScope: a coroutine scope over the given context.
package scope;

import coroutines.JobScope;

import ctx.ContextElement;

public final class ScopeImpl extends JobScope {
    public final ContextElement context;

    public ScopeImpl(ContextElement context) {
        this.context = context;
    }
}
