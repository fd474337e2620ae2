// Stand-in for CameraX's ImageProxy.toBitmap().
package imaging;

import android.graphics.Bitmap;

public final class ImageBitmaps {
    private ImageBitmaps() {
    }

    public static Bitmap fromImage(j0.z1_2 image) {
        return image.bitmap;
    }
}
