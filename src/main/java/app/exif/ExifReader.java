package app.exif;

import android.media.ExifInterface;

import java.io.InputStream;

/** Reads EXIF tags of an image file or stream (ExifInterface without checked exceptions). */
public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(String path) {
        try {
            this.exif = new ExifInterface(path);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public ExifReader(InputStream input) {
        try {
            this.exif = new ExifInterface(input);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** The tag's int value, or defaultValue when it is missing. */
    public int readInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
