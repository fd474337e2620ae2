// Stands in for Dagger's DoubleCheck: builds its source's value once and hands out that value.
package di;

import lazy.LazyValue;

public final class CachingSource implements InstanceSource, LazyValue {
    private static final Object UNSET = new Object();
    private volatile InstanceSource source;
    private volatile Object value = UNSET;

    private CachingSource(InstanceSource source) {
        this.source = source;
    }

    public static CachingSource of(InstanceSource source) {
        return source instanceof CachingSource ? (CachingSource) source : new CachingSource(source);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // Has no recursion check, unlike Dagger's DoubleCheck, which throws when a
                    // re-entrant call stored another value.
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
