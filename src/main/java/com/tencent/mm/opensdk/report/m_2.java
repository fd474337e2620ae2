/*
 * Picks the pending pay report with the largest "w" value from the "pending_map" JSON in
 * SharedPreferences and passes its key, window and partnerId to the callback. i_2.b(pending, now)
 * prunes the map first, and the pruned map is saved only when that call returns true. The callback
 * runs on every run, even when context is null or reading fails; it then gets the record as it
 * stood when the failure happened.
 */
package com.tencent.mm.opensdk.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Resolves the newest pending pay report that is not stale and hands it to the callback; with
 * none, the callback gets an empty record. Stale entries are dropped from the store.
 */
final class m_2 implements Runnable {
    private final Context context;
    private final String prefsName;
    private final i_2.a_2 callback;

    m_2(Context context, String prefsName, i_2.a_2 callback) {
        this.context = context;
        this.prefsName = prefsName;
        this.callback = callback;
    }

    @Override
    public void run() {
        i_2.b record = new i_2.b();
        try {
            if (context != null) {
                SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
                JSONObject pending = i_2.b(prefs);
                // Pruning comes before the scan, so removed entries cannot be chosen; commit()
                // writes synchronously.
                if (i_2.b(pending, System.currentTimeMillis())) {
                    prefs.edit().putString("pending_map", pending.toString()).commit();
                }
                Iterator<String> keys = pending.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject entry = pending.getJSONObject(key);
                    long window = entry.optLong("w", 0);
                    // The first key seeds the record, and later keys replace it only with a
                    // strictly larger window, so among ties the first one iterated wins. A missing
                    // "w" counts as 0.
                    if (record.J == null || window > record.aq) {
                        record.J = key;
                        record.aq = window;
                        record.partnerId = entry.optString("partnerId", null);
                    }
                }
            }
        } catch (Throwable e) {
            // The exception is caught here so the callback below still runs.
            Log.w("MicroMsg.SDK.PayReport", "store resolve ex: " + e.getMessage());
        }
        callback.a(record);
    }
}
