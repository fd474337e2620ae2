/*
 * Keeps a power-of-two bucket table in the narrowest array that fits (byte[], short[] or int[])
 * and unlinks entries from the chains it heads. Table slots and chain links hold an entry index
 * plus one, so 0 means an empty bucket or the end of a chain. Each entries value packs the hash
 * bits above mask together with the next link in the bits under mask, and findEntry reads both
 * parts.
 */
package app.camerax.pigeon;

import format.Messages;
import logging.DebugLog;

public abstract class CompactHashing {

    public static int readTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Masks to read unsigned, so a stored 200 comes back as 200 rather than -56.
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int buckets) {
        // Example: 300 fails the power-of-two test and returns null, 256 gives byte[256], and 512
        // gives short[512].
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            DebugLog.error(Messages.concat(buckets, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static void writeTableEntry(Object table, int index, int entry) {
        if (!(table instanceof byte[])) {
            if (table instanceof short[]) {
                ((short[]) table)[index] = (short) entry;
                return;
            } else {
                ((int[]) table)[index] = entry;
                return;
            }
        }
        ((byte[]) table)[index] = (byte) entry;
    }

    // Unlinks the entry matching key (and value, if values are given) from its bucket chain
    // and returns its index, or -1 if there is none.
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashSmearing.smearHash(key);
        int tableIndex = hash & mask;
        int next = readTableEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        // Example with mask 7: hash 0x2B lands in bucket 3 and keeps prefix 0x28, which is
        // compared with each entry's high bits.
        int hashPrefix = hash & (~mask);
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            int following = entry & mask;
            if ((entry & (~mask)) == hashPrefix && NullSafeEquals.equalsSafe(key, keys[entryIndex]) && (values == null || NullSafeEquals.equalsSafe(value, values[entryIndex]))) {
                // When the match heads the chain, the bucket slot takes over its successor link;
                // otherwise only the predecessor's link bits change and its hash prefix stays.
                if (lastEntryIndex == -1) {
                    writeTableEntry(table, tableIndex, following);
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & (~mask)) | (following & mask);
                }
                return entryIndex;
            }
            if (following == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
            next = following;
        }
    }

}
