// Stand-in for datatransport's metadata cursor reader: collects (event_id, name, value) rows by id.
package cursors;

import android.database.Cursor;

import eventstore.MetadataEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MetadataReader {
    public final HashMap metadata;

    public MetadataReader(HashMap metadata) {
        this.metadata = metadata;
    }

    public void read(Cursor cursor) {
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<MetadataEntry> entries = (Set<MetadataEntry>) metadata.get(id);
            if (entries == null) {
                entries = new HashSet<>();
                metadata.put(id, entries);
            }
            entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
    }
}
