// Stand-in for CameraX's ImageCapture: takePicture writes a JPEG of the current frame to the file,
// then reports on the executor (null, or the failure).
package j0;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public final p0.OptionsBundle config;

    public ImageCapture(p0.OptionsBundle config) {
        this.config = config;
    }

    public void takePicture(File file, Executor executor, functions.Function1 onDone) {
        Exception failure = null;
        if (camera == null) {
            failure = new IllegalStateException("Not bound to a valid Camera");
        } else {
            Object quality = config.get(p0.ImageCaptureConfig.OPTION_JPEG_COMPRESSION_QUALITY);
            Bitmap frame = FrameSource.frame();
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, quality instanceof Integer ? (Integer) quality : 95, out);
            } catch (Exception e) {
                failure = e;
            } finally {
                frame.recycle();
            }
        }
        Exception result = failure;
        executor.execute(() -> onDone.f(result));
    }
}
