/*
 * Maps keys to values through parallel key, value and link arrays kept dense in insertion order,
 * with a power-of-two bucket table whose slots hold 1-based entry indexes, 0 meaning an empty
 * bucket. Each put, get and remove smears the key's hash, takes the bucket from its low bits and
 * walks that bucket's chain through the links in entries. modCount does two jobs: its low five
 * bits give the table's bit count (read by hashTableMask) and each change adds 32 above them. A
 * remove fills the freed slot with the last entry, so indexes stay below length.
 */
package app.camerax.pigeon;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Set;

/**
 * A compact hash map: entries live in parallel arrays in insertion order, and a small hash table
 * (byte[], short[] or int[], see CompactHashing) holds 1-based entry indexes. Each int in entries
 * holds the high hash bits above the table mask and the next entry of its bucket below it.
 * modCount holds the modification count above bit 5 and the hash table bits below.
 */
public class OrderedMap extends AbstractMap {
    /**
     * Sentinel returned by removeHelper, so an absent key can be told apart from a key mapped to
     * null.
     */
    public static final Object NOT_FOUND = new Object();

    public transient Object table;
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    public transient int modCount;
    public transient int length;

    public OrderedMap() {
        this.modCount = 3;
    }

    public final boolean needsAllocArrays() {
        return this.table == null;
    }

    /** This copy never hands its entries to another map. */
    public final java.util.Map delegateOrNull() {
        return null;
    }

    public final int hashTableMask() {
        // Low five bits are the table's bit count, e.g. 4 gives mask 15 for 16 buckets.
        return (1 << (this.modCount & 31)) - 1;
    }

    private void setHashTableMask(int mask) {
        // Counts the mask's bits, e.g. mask 15 gives 4, and keeps the modification count above bit
        // 5 unchanged.
        int hashTableBits = 32 - Integer.numberOfLeadingZeros(mask);
        this.modCount = (this.modCount & ~31) | (hashTableBits & 31);
    }

    public final int[] entriesArray() {
        return this.entries;
    }

    public final Object[] keysArray() {
        return this.keys;
    }

    public final Object[] valuesArray() {
        return this.values;
    }

    private void allocArrays() {
        // On the first put modCount still holds the constructor's 3, so this allocates three
        // entries and a 4-bucket table: highestOneBit(3) << 1 is 4.
        int expectedSize = Math.max(this.modCount, 1);
        int buckets = Math.max(4, Integer.highestOneBit(expectedSize) << 1);
        this.table = CompactHashing.createTable(buckets);
        setHashTableMask(buckets - 1);
        this.entries = new int[expectedSize];
        this.keys = new Object[expectedSize];
        this.values = new Object[expectedSize];
    }

    @Override
    public final Object put(Object key, Object value) {
        if (needsAllocArrays()) {
            allocArrays();
        }
        int newEntryIndex = this.length;
        int newSize = newEntryIndex + 1;
        int hash = HashSmearing.smearHash(key);
        int mask = hashTableMask();
        int tableIndex = hash & mask;
        int next = CompactHashing.readTableEntry(tableIndex, this.table);
        if (next == 0) {
            // The table grows once the entry count would pass the mask. It grows fourfold below 32
            // buckets and twofold above, e.g. the fourth entry with mask 3 gives 16 buckets and
            // mask 15.
            if (newSize > mask) {
                mask = resizeTable(mask, (mask < 32 ? 4 : 2) * (mask + 1), hash, newEntryIndex);
            } else {
                CompactHashing.writeTableEntry(this.table, tableIndex, newSize);
            }
        } else {
            // Entries keep only the hash bits above the mask, so the prefix is compared before the
            // costlier equals.
            int hashPrefix = hash & ~mask;
            int entryIndex;
            int entry;
            do {
                entryIndex = next - 1;
                entry = this.entries[entryIndex];
                if ((entry & ~mask) == hashPrefix && NullSafeEquals.equalsSafe(key, this.keys[entryIndex])) {
                    Object oldValue = this.values[entryIndex];
                    this.values[entryIndex] = value;
                    return oldValue;
                }
                // The link bits give the next 1-based index in the bucket, and 0 ends the chain.
                next = entry & mask;
            } while (next != 0);
            if (newSize > mask) {
                mask = resizeTable(mask, (mask < 32 ? 4 : 2) * (mask + 1), hash, newEntryIndex);
            } else {
                // No match, so the new entry is linked after the bucket's last one, keeping that
                // entry's hash prefix.
                this.entries[entryIndex] = (entry & ~mask) | (newSize & mask);
            }
        }
        int capacity = this.entries.length;
        if (newSize > capacity) {
            // Grows by about half and forces the size odd, e.g. 3 becomes 5 and 5 becomes 7.
            int newCapacity = (capacity + Math.max(1, capacity >>> 1)) | 1;
            this.entries = Arrays.copyOf(this.entries, newCapacity);
            this.keys = Arrays.copyOf(this.keys, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
        // Stores the hash prefix with a zero link, because the new entry is always last in its
        // bucket.
        this.entries[newEntryIndex] = hash & ~mask;
        this.keys[newEntryIndex] = key;
        this.values[newEntryIndex] = value;
        this.length = newSize;
        // Adding 32 bumps the count and leaves the mask bits in the low five untouched.
        this.modCount += 32;
        return null;
    }

    /** Rehashes every bucket into a table of newCapacity, placing the target entry first. */
    private int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactHashing.createTable(newCapacity);
        int newMask = newCapacity - 1;
        // The new entry is placed first, so old entries rehashed into the same bucket are pushed
        // in front of it and it ends as the tail, matching the zero link put writes for it.
        CompactHashing.writeTableEntry(newTable, targetHash & newMask, targetEntryIndex + 1);
        for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
            int oldNext = CompactHashing.readTableEntry(oldTableIndex, this.table);
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int oldEntry = this.entries[entryIndex];
                // Rebuilds the full low hash from the stored prefix and the old bucket index,
                // since entries keep only the bits above the mask.
                int hash = (oldEntry & ~oldMask) | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = CompactHashing.readTableEntry(newTableIndex, newTable);
                CompactHashing.writeTableEntry(newTable, newTableIndex, oldNext);
                // Stores the prefix for the new mask and links the entry to the bucket's former
                // head.
                this.entries[entryIndex] = (hash & ~newMask) | (newNext & newMask);
                oldNext = oldEntry & oldMask;
            }
        }
        this.table = newTable;
        setHashTableMask(newMask);
        return newMask;
    }

    public final int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int hash = HashSmearing.smearHash(key);
        int mask = hashTableMask();
        int next = CompactHashing.readTableEntry(hash & mask, this.table);
        int hashPrefix = hash & ~mask;
        while (next != 0) {
            int entryIndex = next - 1;
            int entry = this.entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && NullSafeEquals.equalsSafe(key, this.keys[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        }
        return -1;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : this.values[index];
    }

    @Override
    public final Object remove(Object key) {
        Object oldValue = removeHelper(key);
        // Callers of remove cannot tell a null value from an absent key; removeHelper's NOT_FOUND
        // can.
        return oldValue == NOT_FOUND ? null : oldValue;
    }

    public final Object removeHelper(Object key) {
        if (needsAllocArrays()) {
            return NOT_FOUND;
        }
        int mask = hashTableMask();
        int index = CompactHashing.findEntry(key, null, mask, this.table, this.entries, this.keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = this.values[index];
        // Fills the freed slot from the last entry before length shrinks, because moveLastEntry
        // reads the last index from length.
        moveLastEntry(index, mask);
        this.length--;
        this.modCount += 32;
        return oldValue;
    }

    /** Moves the last entry into the freed slot dstIndex and relinks its bucket. */
    public final void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = this.length - 1;
        if (dstIndex < srcIndex) {
            Object key = this.keys[srcIndex];
            this.keys[dstIndex] = key;
            this.values[dstIndex] = this.values[srcIndex];
            this.keys[srcIndex] = null;
            this.values[srcIndex] = null;
            this.entries[dstIndex] = this.entries[srcIndex];
            this.entries[srcIndex] = 0;
            // Re-smears the moved key to find its bucket, since the stored entry keeps only the
            // high bits.
            int tableIndex = HashSmearing.smearHash(key) & mask;
            int next = CompactHashing.readTableEntry(tableIndex, this.table);
            int srcNext = srcIndex + 1;
            // Either the table slot or the predecessor's link points at the old 1-based index.
            // Whichever does is repointed to dstIndex + 1.
            if (next == srcNext) {
                CompactHashing.writeTableEntry(this.table, tableIndex, dstIndex + 1);
            } else {
                int entryIndex;
                int entry;
                do {
                    entryIndex = next - 1;
                    entry = this.entries[entryIndex];
                    next = entry & mask;
                } while (next != srcNext);
                this.entries[entryIndex] = (entry & ~mask) | ((dstIndex + 1) & mask);
            }
        } else {
            this.keys[dstIndex] = null;
            this.values[dstIndex] = null;
            this.entries[dstIndex] = 0;
        }
    }

    @Override
    public final void clear() {
        if (needsAllocArrays()) {
            return;
        }
        // Only the count moves, so the mask bits are kept and the fresh table below keeps the same
        // bucket count.
        this.modCount += 32;
        Arrays.fill(this.keys, 0, this.length, null);
        Arrays.fill(this.values, 0, this.length, null);
        Arrays.fill(this.entries, 0, this.length, 0);
        this.table = CompactHashing.createTable(hashTableMask() + 1);
        this.length = 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public final Set keySet() {
        return new MapView(this, 1);
    }
}
