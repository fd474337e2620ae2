/*
 * Exposes the map's entries as an indexed list whose size follows the map, building a new entry
 * object on every get.
 */
package app.camerax.pigeon;

import java.util.AbstractMap;
import java.util.Objects;

/** List of a map's entries, read from its alternating key/value array. */
public final class PairEntryList extends IndexedList {
    public final collections.RegularImmutableMap source;

    public PairEntryList(collections.RegularImmutableMap map) {
        this.source = map;
    }

    @Override
    public final Object get(int i) {
        collections.RegularImmutableMap map = this.source;
        // Entry i reads slots 2i and 2i+1 of map.d, so entry 3 uses slots 6 and 7; a null in
        // either slot throws.
        IndexChecks.checkIndex(i, map.e);
        Object[] objArr = map.d;
        int i2 = i + i;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return this.source.e;
    }
}
