/*
 * Checks that BitmapLoader honours the EXIF orientation tag. A 40×20 JPEG is written to the cache
 * directory and tagged with orientation 6, and it must then report and decode as 20×40. readSize
 * and decodeSampled both run on the same file after the tag is saved, so both see the rewritten
 * header.
 */
package app.camerax.pigeon;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import app.util.Pair;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExifOrientationTest {

    @Test
    public void orientationSixTurnsTheSizeAndTheBitmap() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // Orientation 6 is a quarter turn, so width and height swap and 40×20 becomes 20×40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        // saveAttributes writes the tag into the file itself. Without it the tag would exist only
        // in this ExifInterface object, and the loader would read an untagged file.
        exif.saveAttributes();

        assertEquals(new Pair(20, 40), BitmapLoader.readSize(file.getPath()));
        Bitmap decoded = BitmapLoader.decodeSampled(100, file.getPath());
        assertEquals(20, decoded.getWidth());
        assertEquals(40, decoded.getHeight());
    }
}
