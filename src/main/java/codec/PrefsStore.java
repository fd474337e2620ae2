package codec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsStore {

    /** Puts every entry into the named preferences (mode private) and commits them. */
    public static void write(Context context, String prefsName, Map<String, String> entries) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
