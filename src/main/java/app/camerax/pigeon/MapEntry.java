/*
 * A live entry of an ordered map. It keeps its key fixed and remembers the slot where it last saw
 * that key, rechecking the slot against the map before each read or write.
 */
package app.camerax.pigeon;

/** An entry of an OrderedMap that finds its slot again after the map changes. */
public final class MapEntry extends AbstractMapEntry {
    public final OrderedMap map;
    public final Object key;
    public int lastKnownIndex;

    public MapEntry(OrderedMap map, int index) {
        this.map = map;
        this.key = map.keysArray()[index];
        this.lastKnownIndex = index;
    }

    private void updateLastKnownIndex() {
        // The cached slot is trusted only if it is in range and still holds this key. Otherwise
        // indexOf finds the key again, or gives -1 if the key was removed.
        if (this.lastKnownIndex == -1 || this.lastKnownIndex >= this.map.size()
                || !NullSafeEquals.equalsSafe(this.key, this.map.keysArray()[this.lastKnownIndex])) {
            this.lastKnownIndex = this.map.indexOf(this.key);
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        updateLastKnownIndex();
        return this.lastKnownIndex == -1 ? null : this.map.valuesArray()[this.lastKnownIndex];
    }

    @Override
    public Object setValue(Object value) {
        updateLastKnownIndex();
        // A removed key reads as null. Setting a value on a removed key puts the key back into the
        // map and returns null as the old value.
        if (this.lastKnownIndex == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object old = this.map.valuesArray()[this.lastKnownIndex];
        this.map.valuesArray()[this.lastKnownIndex] = value;
        return old;
    }
}
