package app.camerax.pigeon;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values view of a multimap's map view: each key's values as a list. */
public final class AsMapValues extends AbstractCollection {
    public final WrappedAsMap asMap;

    public AsMapValues(WrappedAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return new MapValueIterator(this.asMap.entrySet().iterator());
    }

    @Override
    public int size() {
        return this.asMap.size();
    }

    @Override
    public void clear() {
        this.asMap.clear();
    }
}
