/*
 * Finds a tagged table in a big-endian table directory inside a mapped buffer, then scans that
 * table's entry list for one of two entry tags. It returns a MetadataTable positioned on that
 * entry's little-endian data. Every failure logs the same error and returns null: more than 100
 * tables, no matching table, or no matching entry. All reads go through a duplicate, so the
 * caller's buffer keeps its own position and byte order.
 */
package app.codec;

import app.metadata.MetadataTable;
import app.util.DebugLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class MetadataReader {
    public static MetadataTable readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips a leading 4-byte field; the table count follows as an unsigned 16-bit value.
        duplicate.position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        if (tableCount > 100) {
            DebugLog.failIo("Cannot read metadata.");
            return null;
        }
        // Skips the 6 bytes between the count and the first directory record.
        duplicate.position(duplicate.position() + 6);
        long metaOffset = -1;
        int tableIndex = 0;
        while (true) {
            if (tableIndex >= tableCount) {
                break;
            }
            // Each directory record is 16 bytes: the tag, a skipped int, an unsigned 32-bit offset
            // and another skipped int.
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            long offset = duplicate.getInt() & 4294967295L;
            duplicate.position(duplicate.position() + 4);
            // 0x6D657461: the "meta" table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
            tableIndex++;
        }
        if (metaOffset == -1) {
            DebugLog.failIo("Cannot read metadata.");
            return null;
        }
        // The net effect is moving to metaOffset itself, which counts from index 0 of the buffer.
        duplicate.position(((int) (metaOffset - duplicate.position())) + duplicate.position());
        duplicate.position(duplicate.position() + 12);
        // After 12 skipped header bytes comes the unsigned entry count. Each entry is three ints:
        // its tag, an offset from the table start, and one skipped value.
        long entryCount = duplicate.getInt() & 4294967295L;
        for (int index = 0; index < entryCount; index++) {
            int entryTag = duplicate.getInt();
            long dataOffset = duplicate.getInt() & 4294967295L;
            duplicate.getInt();
            // 0x456D6A69 and 0x656D6A69: the "Emji" and "emji" entry tags
            if (1164798569 == entryTag || 1701669481 == entryTag) {
                duplicate.position((int) (dataOffset + metaOffset));
                MetadataTable table = new MetadataTable();
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                table.buffer = duplicate;
                // The int at the entry start is an offset to the root. For example, an entry at
                // 200 holding 16 gives position 216, and if the int at 216 is 8, the vtable starts
                // at 208.
                int position = duplicate.getInt(duplicate.position()) + duplicate.position();
                table.position = position;
                table.vtableStart = position - ((ByteBuffer) table.buffer).getInt(position);
                table.vtableSize = ((ByteBuffer) table.buffer).getShort(table.vtableStart);
                return table;
            }
        }
        DebugLog.failIo("Cannot read metadata.");
        return null;
    }
}
