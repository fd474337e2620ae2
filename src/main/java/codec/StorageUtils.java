/*
 * Reports whether external storage is mounted by comparing its state with MEDIA_MOUNTED.
 */
package codec;

import android.os.Environment;

public final class StorageUtils {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
