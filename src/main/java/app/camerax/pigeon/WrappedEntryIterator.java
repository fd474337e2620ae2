/*
 * Walks map entries whose values are collections, handing out only keys. remove deletes the last
 * returned entry through the delegate and then clears its collection; lastEntry, set by next and
 * reset by remove, sends a second remove without a next between to ErrorLog.illegalState.
 */
package app.camerax.pigeon;

import app.channel.ErrorLog;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class WrappedEntryIterator implements Iterator {

    public final Iterator delegate;

    public Map.Entry lastEntry;

    public WrappedEntryIterator(WrappedSetView wrappedSetView, Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.lastEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        Map.Entry entry = this.lastEntry;
        if (entry != null) {
            Collection collection = (Collection) entry.getValue();
            this.delegate.remove();
            collection.size();
            collection.clear();
            this.lastEntry = null;
            return;
        }
        ErrorLog.illegalState("no calls to next() since the last call to remove()");
    }
}
