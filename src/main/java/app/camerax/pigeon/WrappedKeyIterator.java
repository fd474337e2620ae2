/*
 * Walks a multimap's backing map and hands out each key with a live list view of its values.
 * remove deletes the current key and clears its list.
 */
package app.camerax.pigeon;

import app.channel.ErrorLog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/** Walks a multimap's map view: each key with its values wrapped as a list; remove drops the key. */
public final class WrappedKeyIterator implements Iterator {
    public final WrappedAsMap asMap;
    public final Iterator delegate;
    public Collection collection;

    public WrappedKeyIterator(WrappedAsMap asMap) {
        this.asMap = asMap;
        this.delegate = asMap.backingMap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        // The delegate's next throws once the map is exhausted, so callers check hasNext first.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        Object key = entry.getKey();
        // The value list is kept so remove can clear it later.
        this.collection = (Collection) entry.getValue();
        List list = (List) this.collection;
        // RandomAccess backing lists get the RandomAccess wrapper, so callers checking that marker
        // still see it.
        return new ImmutableEntry(key, list instanceof RandomAccess
                ? new WrappedRandomAccessList(this.asMap.multimap, key, list, null)
                : new WrappedList(this.asMap.multimap, key, list, null));
    }

    @Override
    public void remove() {
        // A null collection means next has not run since the last remove, so ErrorLog throws
        // IllegalStateException.
        if (this.collection == null) {
            ErrorLog.illegalState("no calls to next() since the last call to remove()");
            return;
        }
        this.delegate.remove();
        // The list is cleared after the key leaves the map, so wrappers already handed out for it
        // see it empty.
        this.collection.clear();
        this.collection = null;
    }
}
