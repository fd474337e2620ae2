package app.camerax.pigeon;

import java.util.AbstractList;
import java.util.List;

/**
 * The values of one multimap key as a list that reads and writes the key's own list: it joins the
 * multimap's map when it gains its first value and leaves it when it loses its last.
 */
public class WrappedList extends AbstractList {
    public final ArrayListMultimap multimap;
    public final Object key;
    public final List delegate;
    public final WrappedList ancestor;

    public WrappedList(ArrayListMultimap multimap, Object key, List delegate, WrappedList ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        boolean wasEmpty = this.delegate.isEmpty();
        this.delegate.add(index, element);
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = this.delegate.remove(index);
        removeIfEmpty();
        return removed;
    }

    private void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    private void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }
}
