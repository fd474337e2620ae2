// Stand-in for CameraX's ImageProxy: a frame with its crop rect (b) and image info (e).
package j0;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ImageProxy implements AutoCloseable {
    public final Bitmap bitmap;
    public final ImageInfo e;

    public ImageProxy(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.e = new ImageInfo(rotationDegrees);
    }

    public Rect b() {
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void close() {
    }

    /** Stand-in for CameraX's ImageInfo: e() is the rotation in degrees. */
    public static final class ImageInfo {
        private final int rotationDegrees;

        ImageInfo(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int e() {
            return rotationDegrees;
        }
    }
}
