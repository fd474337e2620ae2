// Stand-in for CameraX's ImageProxy.toBitmap().
package imaging;

import android.graphics.Bitmap;

public final class ImageBitmaps {
    private ImageBitmaps() {
    }

    public static Bitmap fromImage(j0.ImageProxy image) {
        // Returns the stored bitmap; CameraX converts the image's planes.
        return image.bitmap;
    }
}
