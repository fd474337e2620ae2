package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Sequence numbers kept in the app's preferences, one counter per name. */
public final class SequenceStore {
    private SequenceStore() {
    }

    /** Counts up the named counter and returns its new value, starting at 1. */
    public static long nextValue(Context context, String name) {
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        long next = prefs.getLong("value", 0L) + 1;
        prefs.edit().putLong("value", next).commit();
        return next;
    }
}
