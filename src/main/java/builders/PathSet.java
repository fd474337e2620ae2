/*
 * A set whose elements are the keys of a BackingMap's insertion-ordered LinkedHashMap, so
 * iteration follows insertion order; add is refused once the map is built.
 */
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

/** A set builder (buildSet) over a BackingMap; EMPTY is the empty set. */
public final class PathSet extends AbstractSet {
    public static final PathSet EMPTY = new PathSet(0);

    public final BackingMap backing = new BackingMap();

    public PathSet(int capacity) {
    }

    @Override
    public boolean add(Object element) {
        if (backing.built) {
            throw new UnsupportedOperationException();
        }
        // put returns null only for a key not yet present, so adding a duplicate answers false.
        return backing.map.put(element, Boolean.TRUE) == null;
    }

    @Override public Iterator iterator() { return backing.map.keySet().iterator(); }
    @Override public int size() { return backing.map.size(); }
}
