/*
 * Keeps a pending map of payment report records in SharedPreferences as JSON under pending_map,
 * keyed by a map key with a time in field w. Save, remove and resolve requests go as tasks to a
 * single-thread executor, so they run one at a time, in submission order, off the caller's thread.
 * Helpers load the map, drop expired entries and cap it at eight entries.
 */
package com.tencent.mm.opensdk.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

final class i_2 {
    private static final ExecutorService at;

    public static final class b {
        String J;
        long aq;
        String partnerId;
    }

    public interface a_2 {
        void a(b record);
    }

    static {
        at = Executors.newSingleThreadExecutor(new j_2());
    }

    /**
     * Keys are collected first and removed after the scan, so the key iterator is not changed
     * while in use. Example: with now = 1,000,000, an entry with w = 300,000 is 700,000 ms old and
     * is removed, while w = 500,000 stays. A value that is not an object reads as w = 0 and is
     * removed. The method returns whether anything was removed.
     */
    private static boolean a(JSONObject obj, long now) {
        boolean changed = false;
        try {
            ArrayList<String> keysToRemove = new ArrayList<String>();
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject value = obj.optJSONObject(key);
                long timestamp = 0;
                if (value != null) {
                    timestamp = value.optLong("w", 0);
                }
                // Entries without a timestamp or older than ten minutes are dropped
                if (timestamp <= 0 || now - timestamp > 600000) {
                    keysToRemove.add(key);
                }
            }
            int i = 0;
            while (i < keysToRemove.size()) {
                obj.remove(keysToRemove.get(i));
                i++;
                changed = true;
            }
            return changed;
        } catch (Throwable ignored) {
            return changed;
        }
    }

    public static JSONObject b(SharedPreferences prefs) {
        return a(prefs);
    }

    /**
     * Returns the application context when one exists, and otherwise the given context, including
     * when the lookup throws.
     */
    private static Context c(Context context) {
        try {
            Context app = context.getApplicationContext();
            return app != null ? app : context;
        } catch (Throwable ignored) {
            return context;
        }
    }

    public static boolean b(JSONObject obj, long now) {
        return a(obj, now);
    }

    /**
     * Unlike the other submitters, this one has no argument checks. If the executor refuses the
     * task, the callback is still invoked at once with an empty record.
     */
    public static void a(Context context, String prefsName, a_2 callback) {
        Context appCtx = context != null ? c(context) : null;
        Runnable task = new m_2(appCtx, prefsName, callback);
        try {
            at.execute(task);
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store resolve submit ex: " + e.getMessage());
            try {
                callback.a(new b());
            } catch (Throwable ignored) {
            }
        }
    }

    public static void a(final Context context, final String prefsName, final String mapKey) {
        // A null context or key, or a null or empty preferences name, skips the request silently.
        if (context == null || prefsName == null || prefsName.length() == 0 || mapKey == null) {
            return;
        }
        final Context appCtx = c(context);
        try {
            Runnable task = new l_2(appCtx, prefsName, mapKey);
            at.execute(task);
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store remove submit ex: " + e.getMessage());
        }
    }

    public static void a(final Context context, final String prefsName, final String mapKey, final long timestamp, final String partnerId) {
        if (context == null || prefsName == null || prefsName.length() == 0 || mapKey == null) {
            return;
        }
        final Context appCtx = c(context);
        try {
            Runnable task = new k(appCtx, mapKey, timestamp, partnerId, prefsName);
            at.execute(task);
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store save submit ex: " + e.getMessage());
        }
    }

    /**
     * Each pass removes the entry with the smallest w. Entries without w count as 0 and go first,
     * and on a tie the first entry the iterator yields is removed. Example: ten entries take two
     * passes. The null check stops the loop if no key is below Long.MAX_VALUE.
     */
    public static void a(JSONObject obj) {
        try {
            // Keeps at most eight entries by dropping the oldest ones
            while (obj.length() > 8) {
                Iterator<String> iterator = obj.keys();
                String oldestKey = null;
                long oldestWindow = Long.MAX_VALUE;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject value = obj.optJSONObject(key);
                    long windowStart = 0;
                    if (value != null) {
                        windowStart = value.optLong("w", 0);
                    }
                    if (windowStart < oldestWindow) {
                        oldestWindow = windowStart;
                        oldestKey = key;
                    }
                }
                if (oldestKey == null) {
                    return;
                }
                obj.remove(oldestKey);
            }
        } catch (Throwable ignored) {
        }
    }

    private static JSONObject a(SharedPreferences prefs) {
        try {
            // A missing, empty or unparsable value yields a new empty object, never null.
            String raw = prefs.getString("pending_map", null);
            if (raw != null && raw.length() > 0) {
                return new JSONObject(raw);
            }
        } catch (Throwable ignored) {
        }
        return new JSONObject();
    }
}
