/*
 * Presents an OrderedMap as a Set of either its entries or its keys. Every operation except clear
 * and size first asks the map for a delegate through delegateOrNull and, when one exists, forwards
 * to that map's entrySet or keySet. Otherwise it works on the OrderedMap's own index lookup, value
 * array and hash table. Changes made through the view write straight into the backing map.
 */
package app.camerax.pigeon;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Set view over an {@link OrderedMap}: mode 0 views the entries, any other mode views the keys.
 */
public final class MapView extends AbstractSet {

    /**
     * 0 selects the entry view; any other number, not only 1, selects the key view.
     */
    public final int mode;
    public final OrderedMap map;

    public MapView(OrderedMap map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Both branches clear the whole backing map, since removing all entries and removing all
        // keys are the same change.
        switch (mode) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean result;
        switch (mode) {
            case 0: {
                OrderedMap orderedMap = this.map;
                // A non-null delegateOrNull() takes over: the view forwards to that map and skips the index
                // lookup below.
                Map extMap = orderedMap.delegateOrNull();
                if (extMap != null) {
                    result = extMap.entrySet().contains(element);
                } else if (element instanceof Map.Entry) {
                    // Example: for a map holding a→1, the entry (a,1) finds a's slot and matches
                    // the stored 1, (a,2) fails the value check, and (b,1) fails at indexOf.
                    Map.Entry entry = (Map.Entry) element;
                    int index = orderedMap.indexOf(entry.getKey());
                    // -1 from indexOf means the key is absent, so the value is never compared.
                    if (index != -1) {
                        Object[] values = orderedMap.valuesArray();
                        result = NullSafeEquals.equalsSafe(values[index], entry.getValue());
                    } else {
                        result = false;
                    }
                } else {
                    // Anything that is not a Map.Entry is never reported as a member of the entry
                    // view.
                    result = false;
                }
                return result;
            }
            default:
                // In key mode membership is the backing map's containsKey.
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0: {
                OrderedMap orderedMap = this.map;
                Map delegate = orderedMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // The integer given to MapIterator is 1 for the entry view here and 0 for the key
                // view below; keep each matched to its mode.
                return new MapIterator(orderedMap, 1);
            }
            default: {
                OrderedMap orderedMap = this.map;
                Map delegate = orderedMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.keySet().iterator();
                }
                return new MapIterator(orderedMap, 0);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean result;
        switch (mode) {
            case 0: {
                OrderedMap orderedMap = this.map;
                Map map = orderedMap.delegateOrNull();
                if (map != null) {
                    // With a delegate, the removal goes to the delegate's entry set and the index
                    // arrays are left untouched.
                    return map.entrySet().remove(element);
                }
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // Nothing is removed while needsAllocArrays() is true. The entry is removed only when the
                    // lookup returns a slot index.
                    if (!orderedMap.needsAllocArrays()) {
                        int mask = orderedMap.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = orderedMap.table;
                        Objects.requireNonNull(table);
                        int index = CompactHashing.findEntry(key, value, mask, table, orderedMap.entriesArray(), orderedMap.keysArray(), orderedMap.valuesArray());
                        if (index != -1) {
                            // The slot is passed to moveLastEntry with the same mask used for the
                            // lookup, before length is lowered, so that call still sees the old
                            // count.
                            orderedMap.moveLastEntry(index, mask);
                            orderedMap.length--;
                            orderedMap.modCount += 32;
                            return true;
                        }
                    }
                }
                result = false;
                return result;
            }
            default: {
                boolean computedResult;
                OrderedMap orderedMap = this.map;
                Map extMap = orderedMap.delegateOrNull();
                if (extMap != null) {
                    // Key removal in delegate mode goes through the delegate's keySet, whose
                    // remove reports whether the key was there.
                    computedResult = extMap.keySet().remove(element);
                } else {
                    // Any result other than the OrderedMap.NOT_FOUND marker counts as a removed key.
                    computedResult = orderedMap.removeHelper(element) != OrderedMap.NOT_FOUND;
                }
                return computedResult;
            }
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                // Both views have one element per mapping, so size is the map's size in either
                // mode.
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
