/*
 * Holds a fixed key and value pair; reads return the stored references and any attempt to replace
 * the value fails.
 */
package app.camerax.pigeon;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable
{
    public final Object key;
    public final Object value;

    /**
     * Both fields are final and assigned once here, so an entry's contents never change after
     * construction.
     */
    public ImmutableEntry(Object key, Object value)
    {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey()
    {
        return this.key;
    }

    @Override
    public final Object getValue()
    {
        return this.value;
    }

    /**
     * Always throws UnsupportedOperationException, keeping the entry read-only.
     */
    @Override
    public final Object setValue(Object newValue)
    {
        throw new UnsupportedOperationException();
    }
}
