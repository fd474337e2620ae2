/*
 * Identifies one image in the device's MediaStore by its row id and display name. toUri rebuilds
 * the content Uri by appending the id to the external images collection, and equality and hashing
 * use both fields.
 */
package app.drametor.ui;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

// A photo in the device's MediaStore image collection.
public final class Photo {
    public final long id;       // MediaStore _ID
    public final String name;

    /**
     * Arguments come name first, then id, which is the reverse of the field order.
     */
    public Photo(String name, long id) { this.id=id; this.name=name; }

    public final Uri toUri() { return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id); }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Photo)) return false;
        Photo other = (Photo) o;
        return id == other.id && name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low halves of the id; for id 5 it gives 5, so the hash
        // is name.hashCode() + 155.
        return name.hashCode() + Long.hashCode(id) * 31;
    }

    @Override
    public final String toString() {
        return "Photo(id=" + id + ", name=" + name + ")";
    }
}
