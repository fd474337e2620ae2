/*
 * Camera frame analyzer that looks for a document quad in each accepted frame. A frame is skipped
 * unless the activity is in camera mode, not busy, not capturing, and still on the session
 * generation this analyzer was made for, and accepted frames are spaced at least 140 ms apart
 * through the shared throttle. An accepted frame is turned into a bitmap, cut to its crop
 * rectangle, rotated, copied into an OpenCV Mat and passed to the native detector. The result
 * updates focusState, bumps the shared counters and is posted to the main thread as a
 * StatusUpdateTask, and a summary is logged on every 20th processed frame.
 */
package app.drametor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;

import com.peldario.app.drametor.OssNative;
import com.peldario.app.drametor.DrameTorActivity;

import imaging.ImageBitmaps;

import j0.Analyzer;
import j0.ImageProxy;

import kotlin.jvm.internal.Ref;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

// Per-frame edge/quad detection. Frames are throttled, then the detection
// result is posted to the main thread.
public final class FrameAnalyzer implements Analyzer {
    /**
     * The throttle and both counters are shared references, so their values carry over between
     * calls and are visible to whoever created them.
     */
    public final DrameTorActivity activity; public final int token; public final Ref.LongRef throttle;
    public final Ref.IntRef frameCounter; public final Ref.IntRef detectedCounter; public final long startMs; public final CropView overlay;
    public FrameAnalyzer(DrameTorActivity activity, int token, Ref.LongRef throttle, Ref.IntRef frameCounter, Ref.IntRef detectedCounter, long startMs, CropView overlay) { this.activity=activity; this.token=token;
        this.throttle=throttle; this.frameCounter=frameCounter; this.detectedCounter=detectedCounter; this.startMs=startMs; this.overlay=overlay; }
    @Override
    public final void a(ImageProxy image) {
        try {
            long now = SystemClock.elapsedRealtime();
            // A token that no longer equals sessionGeneration marks this analyzer as belonging to
            // an earlier session, and its frames are ignored.
            if (!"camera".equals(activity.screenMode) || activity.busy
                    || activity.captureLock.get()
                    || token != activity.sessionGeneration) return;
            // With the last accepted frame at t, a frame at t+100 is dropped and one at t+150 is
            // processed and becomes the new t.
            if (now - throttle.element < 140) return;
            // The timestamp is taken before detection, so a frame that later fails still uses up
            // its 140 ms slot.
            throttle.element = now;
            Bitmap frame = ImageBitmaps.fromImage(image);
            Rect crop = image.b();
            Bitmap visible = Bitmap.createBitmap(frame, crop.left, crop.top, crop.width(), crop.height());
            Matrix rotation = new Matrix();
            rotation.postRotate(image.e.e());
            Bitmap rotated = Bitmap.createBitmap(visible, 0, 0, visible.getWidth(), visible.getHeight(), rotation, true);
            try {
                long startedAt = SystemClock.elapsedRealtime();
                Mat mat = new Mat();
                float[] quad;
                try {
                    Utils.bitmapToMat(rotated, mat);
                    // The detector returns null when no quad is found; the Mat is released in the
                    // finally even if detection throws.
                    quad = OssNative.INSTANCE.detect(mat.nativeObj);
                } finally {
                    mat.release();
                }
                boolean stable = activity.focusState.update(quad, now);
                // The measured time covers Mat conversion, detection and the focus update.
                long detectMs = SystemClock.elapsedRealtime() - startedAt;
                frameCounter.element++;
                if (quad != null) detectedCounter.element++;
                // Only the sizes are handed to the main thread, because the rotated bitmap is
                // recycled in the finally below before the posted task runs.
                final int displayWidth = rotated.getWidth(), displayHeight = rotated.getHeight();
                activity.mainHandler.post(new StatusUpdateTask(activity, token, overlay, displayWidth, displayHeight, quad, stable));
                // Counts frames that reached detection, so the summary is logged at frames 20, 40,
                // 60 and so on.
                if (frameCounter.element % 20 == 0) {
                    String quadText = null;
                    if (quad != null) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < quad.length; i++) {
                            if (i > 0) builder.append(",");
                            builder.append(String.valueOf(quad[i]));
                        }
                        quadText = builder.toString();
                    }
                    Log.i("ReadFlowDrameTor",
                            "detection frames=" + frameCounter.element + " found=" + detectedCounter.element
                                    + " elapsedMs=" + (now - startMs) + " lastMs=" + detectMs + " quad=" + quadText);
                }
            } finally {
                // Bitmap.createBitmap can return its source unchanged, so each intermediate is
                // recycled only when it is a distinct object, which keeps frame from being
                // recycled twice.
                if (rotated != visible) rotated.recycle();
                if (visible != frame) visible.recycle();
                frame.recycle();
            }
        } catch (Exception ignored) { // a failed frame is dropped
        } finally {
            // Closing in the outer finally also covers the early returns and any failure.
            image.close();
        }
    }
}
