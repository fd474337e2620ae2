// Stands in for datatransport's SQLite event store.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import transportcontext.TransportEvent;

public class EventDatabase {
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Ignores mapper and columns, making one blank TransportEvent per row, unlike datatransport.
     */
    public static Object mapCursor(Cursor cursor, CursorMapper mapper) {
        List list = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                list.add(new TransportEvent());
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
