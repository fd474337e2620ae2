/*
 * Wraps an ArrayList so callers can append until sealed is true, after which add throws. Reads go
 * straight to the backing list, and iteration uses a ListCursor over this list.
 */
package builders;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/** A list builder (buildList): grows until sealed, then read-only. */
public final class GrowableList extends AbstractList {
    private final ArrayList items;
    public boolean sealed;

    public GrowableList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public int count() { return items.size(); }
    @Override public int size() { return items.size(); }
    @Override public Object get(int index) { return items.get(index); }

    @Override
    public boolean add(Object element) {
        if (sealed) {
            throw new UnsupportedOperationException();
        }
        return items.add(element);
    }

    @Override
    public ListIterator listIterator(int index) {
        // The cursor reads through size and get, so it sees elements added after it was made.
        return new ListCursor(this, index);
    }
}
