// Stands in for kotlinx.coroutines' ContextScope: a coroutine scope over the given context.
package scope;

import coroutines.CameraCharacteristicsProvider;

import ctx.ContextElement;

public final class ScopeImpl extends CameraCharacteristicsProvider {
    public final ContextElement context;

    public ScopeImpl(ContextElement context) {
        this.context = context;
    }
}
