/*
 * Gives subclasses the java.util.Map.Entry rules for equality, hash and text, so they need only
 * supply getKey and getValue. setValue throws unless a subclass overrides it.
 */
package app.camerax.pigeon;

import java.util.Map;

/** Base of map entries: equality, hash and text follow java.util.Map.Entry. */
public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return NullSafeEquals.equalsSafe(getKey(), other.getKey()) && NullSafeEquals.equalsSafe(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // XORs the key and value hashes, counting null as 0, as Map.Entry.hashCode requires, so
        // equal entries from any Map agree.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
