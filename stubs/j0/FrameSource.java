// Stand-in for the camera device's sensor: every frame and picture is the image file named by the
// system property "camera.frame", else a plain grey 640x480 frame.
package j0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class FrameSource {
    private FrameSource() {
    }

    public static Bitmap frame() {
        String path = System.getProperty("camera.frame");
        if (path != null) {
            Bitmap decoded = BitmapFactory.decodeFile(path);
            if (decoded != null) {
                return decoded.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        Bitmap grey = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(128, 128, 128));
        return grey;
    }
}
