/*
 * Records one pending pay report in a SharedPreferences JSON map stored under "pending_map", keyed
 * by mapKey with its timestamp and partnerId. run reads the map, adds the entry, passes the map
 * through i_2.b and i_2.a, and writes it back; any failure is only logged.
 */
package com.tencent.mm.opensdk.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

/** Saves one pending pay report under its key, dropping stale ones and keeping at most eight. */
final class k implements Runnable {
    private final Context context;
    private final String mapKey;
    private final long timestamp;
    private final String partnerId;
    private final String prefsName;

    k(Context context, String mapKey, long timestamp, String partnerId, String prefsName) {
        this.context = context;
        this.mapKey = mapKey;
        this.timestamp = timestamp;
        this.partnerId = partnerId;
        this.prefsName = prefsName;
    }

    @Override
    public void run() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
            JSONObject pending = i_2.b(prefs);
            JSONObject entry = new JSONObject();
            entry.put("w", timestamp);
            entry.put("partnerId", partnerId);
            // A repeated mapKey overwrites its earlier entry rather than adding a second one.
            pending.put(mapKey, entry);
            // Runs after the put, so the new entry is part of what i_2.b and i_2.a process.
            i_2.b(pending, System.currentTimeMillis());
            i_2.a(pending);
            // commit writes synchronously on this worker thread, replacing the whole stored map.
            prefs.edit().putString("pending_map", pending.toString()).commit();
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store save ex: " + e.getMessage());
        }
    }
}
