/*
 * Runs one of five jobs, chosen by the constructor used, each checking an epoch against a
 * generation counter on its host so that stale work is discarded. Mode 0 renders a crop preview
 * and posts mode 2 (or a ScanErrorTask) to activity.mainHandler. Mode 2 then caches the bitmap or
 * recycles it. Mode 1 binds the camera use cases to the activity. Modes 3 and 4 deliver a photo
 * picker thumbnail or mark a failed one.
 */
package app.drametor.ui;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.widget.ImageView;

import app.camerax.pigeon.BitmapLoader;
import com.peldario.app.drametor.DrameTorActivity;
import com.peldario.app.drametor.error.ScanErrorTask;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.codec.ArgumentChecks;

public final class PreviewTask implements Runnable {
    /**
     * Fixed per constructor: 0 and 2 are the crop preview render and its result, 1 is camera
     * binding, 3 is a picker thumbnail, and anything else is a picker load failure.
     */
    public final int mode;
    /**
     * The host's generation value when the task was made; run compares it with cropGeneration,
     * sessionGeneration or loadGeneration.
     */
    public final int epoch;
    public final KeyEvent.Callback host;
    /**
     * The three Object fields hold different types in each mode, and run casts them back by
     * position for that mode.
     */
    public final Object page;
    public final Object payload;
    public final Object key;

    /**
     * Mode 0: page is the page to render, payload is the page whose id is matched against shown
     * pages, and key is the JSON state string the render is for.
     */
    public PreviewTask(int epoch, DrameTorActivity host, ScanPage page, ScanPage payload, String key) {
        mode = 0;
        this.epoch = epoch;
        this.host = host;
        this.page = page;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Mode 2: carries the rendered bitmap back with the same key and page.
     */
    public PreviewTask(int epoch, DrameTorActivity host, String key, ScanPage page, Bitmap payload) {
        mode = 2;
        this.epoch = epoch;
        this.host = host;
        this.key = key;
        this.page = page;
        this.payload = payload;
    }

    public PreviewTask(DrameTorActivity host, int epoch, u0.b page, r1.k payload, CropView key) {
        mode = 1;
        this.host = host;
        this.epoch = epoch;
        this.page = page;
        this.payload = payload;
        this.key = key;
    }

    public PreviewTask(PhotoPickerView host, int epoch, String key, Bitmap page, ImageView payload) {
        mode = 3;
        this.host = host;
        this.epoch = epoch;
        this.key = key;
        this.page = page;
        this.payload = payload;
    }

    public PreviewTask(PhotoPickerView host, int epoch, ImageView page, String key, Photo payload) {
        mode = 4;
        this.host = host;
        this.epoch = epoch;
        this.page = page;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DrameTorActivity activity = (DrameTorActivity) host;
                int epoch = this.epoch;
                ScanPage sourcePage = (ScanPage) page;
                ScanPage targetPage = (ScanPage) payload;
                String cacheKey = (String) key;
                try {
                    // A newer crop generation or leaving the crop screen makes the render
                    // pointless, so a ScanUpdateTask for the key is posted instead.
                    if (epoch != activity.cropGeneration || !Intrinsics.areEqual(activity.screenMode, "crop")) {
                        activity.mainHandler.post(
                                new ScanUpdateTask(epoch, activity, cacheKey, 2));
                        return;
                    }
                    // Render only while a shown page still has the same id and crop state.
                    boolean stillNeedRendered = false;
                    // The key is compared with each shown page's toJson string, so any edit made
                    // after the task was queued causes a mismatch and skips the render.
                    for (ScanPage candidate : activity.neighborPages()) {
                        if (Intrinsics.areEqual(candidate.pageId, targetPage.pageId)
                                && Intrinsics.areEqual(candidate.toJson().toString(), cacheKey)) {
                            stillNeedRendered = true;
                            break;
                        }
                    }
                    if (!stillNeedRendered) {
                        activity.mainHandler.post(new ScanUpdateTask(epoch, activity, cacheKey, 2));
                        return;
                    }
                    android.graphics.Bitmap bitmap = BitmapLoader.renderPage(sourcePage, 2000);
                    // The result goes through the main handler as a mode 2 task carrying the same
                    // epoch and key, which are checked again there.
                    activity.mainHandler.post(
                            new PreviewTask(epoch, activity, cacheKey, targetPage, bitmap));
                } catch (Exception error) {
                    // Any failure in the checks or the render is posted with the key rather than
                    // thrown from this runnable.
                    activity.mainHandler.post(new ScanErrorTask(epoch, activity, cacheKey, error));
                }
                return;
            case 1:
                activity = (DrameTorActivity) host;
                epoch = this.epoch;
                u0.b cameraProviderFuture = (u0.b) page;
                r1.k viewFinder = (r1.k) payload;
                CropView overlay = (CropView) key;
                Integer zero = 0;
                // Binding happens only while the activity is still in camera mode and no newer
                // session has started; otherwise the task does nothing.
                if (Intrinsics.areEqual(activity.screenMode, "camera") && epoch == activity.sessionGeneration) {
                    try {
                        f1.ProcessCameraProvider cameraProvider = (f1.ProcessCameraProvider) cameraProviderFuture.get();
                        activity.cameraHandle = cameraProvider;
                        cameraProvider.a.g();
                        // Preview, JPEG capture at quality 95 and 640x480 analysis on the back camera.
                        g1.q0 previewBuilder = new g1.q0(3);
                        p0.MutableOptionsBundle previewOptions = previewBuilder.b;
                        p0.ConfigOption commonOptionKey = p0.ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
                        previewOptions.z(commonOptionKey, zero);
                        j0.Preview preview = previewBuilder.d();
                        preview.I(viewFinder.getSurfaceProvider());
                        g1.q0 captureBuilder = new g1.q0(2);
                        captureBuilder.b.z(commonOptionKey, zero);
                        captureBuilder.b.z(p0.ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, zero);
                        // The quality value is range-checked (1 to 100) before it is set on the
                        // capture options.
                        ArgumentChecks.checkArgumentInRange(95, 1, 100, "jpegQuality");
                        captureBuilder.b.z(p0.ImageCaptureConfig.OPTION_JPEG_COMPRESSION_QUALITY, 95);
                        j0.ImageCapture capture = captureBuilder.c();
                        g1.q0 analysisBuilder = new g1.q0(1);
                        Size size = new Size(640, 480);
                        analysisBuilder.b.z(p0.ImageOutputConfig.OPTION_TARGET_RESOLUTION, size);
                        analysisBuilder.b.z(p0.ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, zero);
                        p0.ImageAnalysisConfig analysisConfig = new p0.ImageAnalysisConfig(p0.OptionsBundle.w(analysisBuilder.b));
                        p0.ImageOutputConfig.validateConfig(analysisConfig);
                        j0.ImageAnalysis analysis = new j0.ImageAnalysis(analysisConfig);
                        // These holders and the start time are shared with FrameAnalyzer, which
                        // can update them across frames.
                        kotlin.jvm.internal.Ref.LongRef retained = new kotlin.jvm.internal.Ref.LongRef();
                        kotlin.jvm.internal.Ref.IntRef frames = new kotlin.jvm.internal.Ref.IntRef();
                        kotlin.jvm.internal.Ref.IntRef drawn = new kotlin.jvm.internal.Ref.IntRef();
                        long started = SystemClock.elapsedRealtime();
                        analysis.J(activity.worker,
                                new FrameAnalyzer(activity, epoch, retained, frames, drawn, started, overlay));
                        j0.CameraSelector back = j0.CameraSelector.c;
                        f1.Camera boundCamera = cameraProvider.a(activity, back, preview, capture, analysis);
                        // The bound camera and the capture use case are kept on the activity for
                        // later use.
                        activity.pendingCapture = boundCamera;
                        activity.captureController = capture;
                        p0.CameraControl cameraControl = boundCamera.getCameraControl();
                        // The torch state follows activity.resumeReady at bind time.
                        if (cameraControl != null) {
                            ((d1.CameraControlImpl) cameraControl).enableTorch(activity.resumeReady);
                        }
                        Log.i("ReadFlowDrameTor", "camera_bound epoch=" + epoch);
                    } catch (Exception error) {
                        // Any binding failure is shown in the status label and passed to showError
                        // instead of propagating.
                        activity.statusLabel.setText("\u76f8\u673a\u542f\u52a8\u5931\u8d25\uff0c\u53ef\u91cd\u8bd5\u6216\u5bfc\u5165\u6587\u4ef6");
                        activity.showError(error);
                    }
                }
                return;
            case 2:
                epoch = this.epoch;
                activity = (DrameTorActivity) host;
                String retryCacheKey = (String) key;
                ScanPage retryPage = (ScanPage) page;
                Bitmap retryPreview = (Bitmap) payload;
                // The pending entry is cleared only for the current generation.
                if (epoch == activity.cropGeneration) {
                    activity.pendingCropKeys.remove(retryCacheKey);
                }
                // Same visibility test as mode 0, repeated because the page may have changed while
                // the render ran.
                boolean stillVisible = false;
                if (Intrinsics.areEqual(activity.screenMode, "crop")
                        && epoch == activity.cropGeneration) {
                    for (ScanPage candidate : activity.neighborPages()) {
                        if (Intrinsics.areEqual(candidate.pageId, retryPage.pageId)
                                && Intrinsics.areEqual(candidate.toJson().toString(), retryCacheKey)) {
                            stillVisible = true;
                            break;
                        }
                    }
                }
                if (stillVisible) {
                    // put returns the pair this one replaced; its bitmap is recycled only after
                    // refreshPagePreviews and only if it is a different object, so the views
                    // switch over before the old bitmap is freed.
                    Pair previous = (Pair) activity.previewCache.put(retryPage.pageId,
                            new Pair(retryCacheKey, retryPreview));
                    Bitmap replaced = previous != null ? (Bitmap) previous.getSecond() : null;
                    activity.refreshPagePreviews();
                    if (replaced != retryPreview && replaced != null) {
                        replaced.recycle();
                    }
                } else {
                    // A result nobody will show is recycled at once instead of being cached.
                    retryPreview.recycle();
                }
                return;
            case 3:
                PhotoPickerView picker = (PhotoPickerView) host;
                int pickerGeneration = this.epoch;
                String path = (String) key;
                Bitmap preview = (Bitmap) page;
                ImageView imageView = (ImageView) payload;
                // A closed picker or a newer load discards the bitmap without caching it.
                if (!picker.active || picker.loadGeneration != pickerGeneration) {
                    preview.recycle();
                    return;
                }
                // The bitmap is cached even when the view has been reused for another path; only a
                // view still tagged with this path gets it.
                picker.bitmapCache.put(path, preview);
                if (Intrinsics.areEqual(imageView.getTag(), path)) {
                    imageView.setImageBitmap(preview);
                }
                return;
            default:
                picker = (PhotoPickerView) host;
                pickerGeneration = this.epoch;
                imageView = (ImageView) page;
                path = (String) key;
                Photo failedPhoto = (Photo) payload;
                // Besides the picker checks, the view's tag must still equal this path, so a
                // reused view is left alone.
                if (!picker.active
                        || picker.loadGeneration != pickerGeneration
                        || !Intrinsics.areEqual(imageView.getTag(), path)) {
                    return;
                }
                // The failed view gets a description naming the photo and a click listener on the
                // picker.
                imageView.setContentDescription("\u65e0\u6cd5\u8bfb\u53d6 " + failedPhoto.name + "\uff0c\u70b9\u6309\u91cd\u8bd5");
                imageView.setOnClickListener(new ViewClickListener(picker, 4));
                return;
        }
    }
}
