// Stand-in for datatransport's SQLiteEventStore: the contexts table look-up and the cursor
// reading its event loader uses.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cursors.MetadataReader;

import encoding.Encoding;

import java.util.HashMap;
import java.util.List;

import transport.EventContext;
import transport.EventRecord;

public class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    /** The loader's settings. */
    public static final class Config {
        public final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }
    }

    public final Config config;

    public EventStore(int loadBatchSize) {
        this.config = new Config(loadBatchSize);
    }

    /**
     * This look-up matches only backend name and priority, and takes the first row's id;
     * datatransport's store also matches the context's extras.
     */
    public static Long findContextId(SQLiteDatabase database, EventContext context) {
        try (Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)}, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** Kind 0 bridges add the events rows to their list; metadata readers collect the metadata rows. */
    public static Object readCursor(Cursor cursor, Object reader) {
        try {
            if (reader instanceof MetadataReader) {
                ((MetadataReader) reader).read(cursor);
            } else {
                ChannelBridge bridge = (ChannelBridge) reader;
                List events = (List) bridge.value;
                while (cursor.moveToNext()) {
                    byte[] payload = cursor.isNull(5) ? new byte[0] : cursor.getBlob(5);
                    events.add(new PersistedEvent(cursor.getLong(0), (EventContext) bridge.delegate,
                            new EventRecord(cursor.getString(1), payload, new HashMap<>())));
                }
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
