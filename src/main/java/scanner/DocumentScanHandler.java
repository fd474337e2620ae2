package scanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camerax.pigeon.CropGeometry;
import app.config.TaskRunnable;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;

import com.peldario.app.drametor.OssNative;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfInt;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * The "paper_scanner" channel. Each call runs off the main thread as TaskRunnable kind 2, which
 * picks the method by name and posts the answer to mainHandler.
 *
 * Arguments: path (a picture file); corners (8 numbers x,y normalised, TL, TR, BR, BL);
 * turns (quarter turns clockwise); filter (ImageEdits.mode) with the optional adjustments
 * brightness, contrast, whiteBalance (-1..1), shadow, background, sharpen (0..1);
 * for a frame bytes (its luminance plane first, row after row), width, height and rotation
 * (degrees clockwise to upright). Pages are written as JPEG files into the cache and answered by
 * path; corners are answered as 8 doubles, or null when no document is found.
 */
public final class DocumentScanHandler implements MethodCallHandler {

    /** The result of a method name the channel does not have; answered as notImplemented. */
    public static final Object NOT_IMPLEMENTED = new Object();

    private static final String[] ADJUSTMENTS = {"brightness", "contrast", "whiteBalance", "shadow", "background", "sharpen"};

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final File outputDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DocumentScanHandler(Context context) {
        this.outputDir = new File(context.getCacheDir(), "paper_scanner");
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        this.executor.execute(new TaskRunnable(call, this, result, 2));
    }

    /** Cuts the page inside corners out of the picture at path, squared up. */
    public final Object cropPerspective(MethodCall call) throws IOException {
        return renderToFile(call.argument("path"), floats(call.argument("corners")), 0,
                0, new float[ADJUSTMENTS.length]);
    }

    /** Turns the picture at path by turns quarter turns clockwise. */
    public final Object rotate(MethodCall call) throws IOException {
        int turns = ((Number) call.argument("turns")).intValue();
        return renderToFile(call.argument("path"), CropGeometry.unitSquareCorners(), 0, turns,
                new float[ADJUSTMENTS.length]);
    }

    /** Applies the filter and adjustments to the whole picture at path. */
    public final Object applyFilter(MethodCall call) throws IOException {
        int filter = ((Number) call.argument("filter")).intValue();
        float[] adjustments = new float[ADJUSTMENTS.length];
        for (int i = 0; i < ADJUSTMENTS.length; i++) {
            Number value = call.argument(ADJUSTMENTS[i]);
            adjustments[i] = value == null ? 0f : value.floatValue();
        }
        return renderToFile(call.argument("path"), CropGeometry.unitSquareCorners(), filter, 0, adjustments);
    }

    /** The document's corners in the picture file at path. */
    public static Object detectInImage(MethodCall call) throws IOException {
        Mat rgba = readRgba(call.argument("path"));
        try {
            return corners(rgba);
        } finally {
            rgba.release();
        }
    }

    /** The document's corners in a camera frame, upright. */
    public static Object detectInFrame(MethodCall call) {
        byte[] bytes = call.argument("bytes");
        int width = ((Number) call.argument("width")).intValue();
        int height = ((Number) call.argument("height")).intValue();
        int rotation = ((Number) call.argument("rotation")).intValue();
        OssNative.INSTANCE.getClass(); // loads OpenCV's native code before the first Mat
        Mat luma = new Mat(height, width, CvType.CV_8UC1);
        Mat rgba = new Mat();
        try {
            luma.put(0, 0, bytes, 0, width * height);
            Imgproc.cvtColor(luma, rgba, Imgproc.COLOR_GRAY2RGBA);
            switch (((rotation / 90) % 4 + 4) % 4) {
                case 1:
                    Core.rotate(rgba, rgba, Core.ROTATE_90_CLOCKWISE);
                    break;
                case 2:
                    Core.rotate(rgba, rgba, Core.ROTATE_180);
                    break;
                case 3:
                    Core.rotate(rgba, rgba, Core.ROTATE_90_COUNTERCLOCKWISE);
                    break;
            }
            return corners(rgba);
        } finally {
            luma.release();
            rgba.release();
        }
    }

    private static List<Double> corners(Mat rgba) {
        float[] quad = OssNative.INSTANCE.detect(rgba.nativeObj);
        if (quad == null) {
            return null;
        }
        List<Double> corners = new ArrayList<>(quad.length);
        for (float value : quad) {
            corners.add((double) value);
        }
        return corners;
    }

    private static float[] floats(List<? extends Number> values) {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i).floatValue();
        }
        return out;
    }

    /** The picture as RGBA, turned upright by its EXIF orientation; no path fails as no file does. */
    private static Mat readRgba(String path) throws IOException {
        OssNative.INSTANCE.getClass(); // loads OpenCV's native code before the first Mat
        Mat bgr = path == null ? new Mat() : Imgcodecs.imread(path);
        if (bgr.empty()) {
            throw new IOException("Cannot read image: " + path);
        }
        Mat rgba = new Mat();
        Imgproc.cvtColor(bgr, rgba, Imgproc.COLOR_BGR2RGBA);
        bgr.release();
        return rgba;
    }

    private String renderToFile(String path, float[] quad, int filter, int turns, float[] a) throws IOException {
        Mat src = readRgba(path);
        Mat page = new Mat();
        Mat bgr = new Mat();
        try {
            OssNative.INSTANCE.render(src.nativeObj, page.nativeObj, quad, filter, turns,
                    a[0], a[1], a[2], a[3], a[4], a[5]);
            Imgproc.cvtColor(page, bgr, Imgproc.COLOR_RGBA2BGR);
            this.outputDir.mkdirs();
            File out = new File(this.outputDir, "page-" + UUID.randomUUID() + ".jpg");
            if (!Imgcodecs.imwrite(out.getPath(), bgr, new MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY, 94))) {
                throw new IOException("Cannot write image: " + out);
            }
            return out.getPath();
        } finally {
            src.release();
            page.release();
            bgr.release();
        }
    }
}
