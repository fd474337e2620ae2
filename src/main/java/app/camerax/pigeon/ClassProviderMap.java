/*
 * Maps a class to a Provider through two abstract lookups that subclasses supply. getInstance uses
 * the single-value lookup and getAll uses the set lookup, casting its result to a Set.
 */
package app.camerax.pigeon;

import provider.Provider;

import java.util.Set;

public abstract class ClassProviderMap {
    public abstract Provider findProvider(Class cls);

    public abstract Provider findSetProvider(Class cls);

    public Object getInstance(Class cls) {
        Provider provider = findProvider(cls);
        // When no provider is found, getInstance returns null instead of throwing.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public Set getAll(Class cls) {
        return (Set) findSetProvider(cls).get();
    }
}
