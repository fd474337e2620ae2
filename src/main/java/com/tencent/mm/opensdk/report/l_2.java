/*
 * Removes one entry from the JSON map of pending pay reports kept under "pending_map" in the named
 * SharedPreferences file, on whatever thread runs it. i_2.b(prefs) supplies the parsed map. The
 * map is written back only when the key was present, and any failure is logged, not thrown.
 */
package com.tencent.mm.opensdk.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

/** Drops the pending pay report kept under a key. */
final class l_2 implements Runnable {
    private final Context context;
    private final String prefsName;
    private final String mapKey;

    l_2(Context context, String prefsName, String mapKey) {
        this.context = context;
        this.prefsName = prefsName;
        this.mapKey = mapKey;
    }

    @Override
    public void run() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
            JSONObject pending = i_2.b(prefs);
            // JSONObject.remove returns null for an absent key, so a missing mapKey causes no
            // write.
            if (pending.remove(mapKey) != null) {
                prefs.edit().putString("pending_map", pending.toString()).commit();
            }
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store remove ex: " + e.getMessage());
        }
    }
}
