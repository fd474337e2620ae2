/*
 * Presents an ArrayListMultimap as a Map from each key to its collection of values, reading
 * through backingMap, which may be the multimap's own map or another map over the same
 * collections. Reads such as size, equals, hashCode and toString go straight to backingMap; get
 * wraps a stored list in a list view tied to the multimap and key, and remove and clear empty the
 * stored collections so other holders of them see them empty. The entry set and values views are
 * made on first use and cached in transient fields.
 */
package app.camerax.pigeon;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class WrappedAsMap extends AbstractMap {

    public transient WrappedSetView entrySetView;

    public transient AsMapValues valuesView;

    public final transient Map backingMap;

    public final ArrayListMultimap multimap;

    public WrappedAsMap(ArrayListMultimap multimap, Map map) {
        this.multimap = multimap;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        Map map = this.backingMap;
        // When backingMap is the multimap's own map, each collection is emptied before the map
        // drops them; otherwise keys are removed one at a time through WrappedKeyIterator.
        if (map == multimap.map) {
            for (Collection collection : (Collection<Collection>) multimap.map.values()) {
                collection.clear();
            }
            multimap.map.clear();
            return;
        }
        WrappedKeyIterator it = new WrappedKeyIterator(this);
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.backingMap;
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        WrappedSetView wrappedSetView = this.entrySetView;
        if (wrappedSetView != null) {
            return wrappedSetView;
        }
        WrappedSetView wrappedSetView2 = new WrappedSetView(this);
        this.entrySetView = wrappedSetView2;
        return wrappedSetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.backingMap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.backingMap;
        map.getClass();
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        this.multimap.getClass();
        List list = (List) collection;
        // RandomAccess lists get a WrappedRandomAccessList, others a WrappedList, both built over
        // the stored list for this key.
        return list instanceof RandomAccess ? new WrappedRandomAccessList(this.multimap, obj, list, null) : new WrappedList(this.multimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        WrappedSetView keySetView = multimap.keySetView;
        if (keySetView == null) {
            keySetView = new WrappedSetView(multimap, multimap.map);
            multimap.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        this.multimap.getClass();
        // The caller receives a new list holding the removed values, while the stored collection
        // is cleared.
        ArrayList a = new ArrayList<>(3);
        a.addAll(collection);
        collection.size();
        collection.clear();
        return a;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override
    public final Collection values() {
        AsMapValues values = this.valuesView;
        if (values != null) {
            return values;
        }
        AsMapValues created = new AsMapValues(this);
        this.valuesView = created;
        return created;
    }
}
