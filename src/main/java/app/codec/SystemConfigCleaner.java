/*
 * Clears a system property and, if external storage is available, deletes a file named after the
 * key inside a .SystemConfig folder there.
 */
package app.codec;

import android.os.Environment;

import app.common.BuildHelpers;

import java.io.File;

public abstract class SystemConfigCleaner {
    public static String clearConfig(String key) {
        try {
            // Any failure from clearing the property is swallowed, so the file step still runs.
            System.clearProperty(key);
        } catch (Throwable unused) {
        }
        if (!StringChecks.isValid(key)) {
            return "";
        }
        String relativePath = BuildHelpers.appendJoined(new StringBuilder(".SystemConfig"), File.separator, key);
        try {
            if (ExternalStorage.isAvailable()) {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), relativePath);
                if (file.exists()) {
                    file.delete();
                    // Returns "" once the delete is attempted, whatever its result. It returns
                    // null when storage is unavailable, the file is absent, or anything throws.
                    return "";
                }
            }
            return null;
        } catch (Exception unused2) {
            return null;
        }
    }
}
