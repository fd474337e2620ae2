package app.camerax.pigeon;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A set view of a multimap: made from a WrappedAsMap it holds the map view's entries, made from
 * the multimap and its map it holds the keys. Removing drops the key and empties its values.
 */
public final class WrappedSetView extends AbstractSet {
    public final WrappedAsMap asMap;
    public final ArrayListMultimap multimap;
    public final Map map;

    public WrappedSetView(WrappedAsMap asMap) {
        this.asMap = asMap;
        this.multimap = asMap.multimap;
        this.map = asMap.backingMap;
    }

    public WrappedSetView(ArrayListMultimap multimap, Map map) {
        this.asMap = null;
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        if (this.asMap != null) {
            return new WrappedKeyIterator(this.asMap);
        }
        return new WrappedEntryIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object object) {
        if (this.asMap != null) {
            return this.map.entrySet().contains(object);
        }
        return this.map.containsKey(object);
    }

    @Override
    public boolean remove(Object object) {
        if (this.asMap != null) {
            if (!contains(object)) {
                return false;
            }
            object = ((Map.Entry) object).getKey();
        }
        Collection values = (Collection) this.map.remove(object);
        if (values == null) {
            return false;
        }
        int count = values.size();
        values.clear();
        return this.asMap != null || count > 0;
    }
}
