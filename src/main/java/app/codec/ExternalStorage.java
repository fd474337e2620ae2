/*
 * True only when the shared external storage is mounted with read and write access.
 */
package app.codec;

import android.os.Environment;

public final class ExternalStorage {
    private ExternalStorage() {
    }

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
