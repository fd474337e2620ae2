/*
 * An LRU cache of bitmaps keyed by string. The size of each entry is the bitmap's allocated byte
 * count, so maxSize is a budget in bytes rather than an entry count.
 */
package app.drametor.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        String key2 = (String) key;
        Bitmap bitmap = (Bitmap) value;
        key2.getClass();
        bitmap.getClass();
        return bitmap.getAllocationByteCount();
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
