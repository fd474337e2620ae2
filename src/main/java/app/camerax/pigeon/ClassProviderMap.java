package app.camerax.pigeon;

import d8.a_2;

import java.util.Set;

public abstract class ClassProviderMap {
    public abstract a_2 findProvider(Class cls);

    public abstract a_2 findSetProvider(Class cls);

    /**
     * Returns null when no provider is found for cls.
     */
    public Object getInstance(Class cls) {
        a_2 provider = findProvider(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public Set getAll(Class cls) {
        // There is no null check here, so findSetProvider must return a provider for cls.
        return (Set) findSetProvider(cls).get();
    }
}
