/*
 * Decodes image files into bitmaps that fit both a caller's requested long edge and a pixel budget
 * derived from the heap limit, and renders scan pages through a native routine. sampleSizeFor
 * turns the heap limit into the largest long edge the budget allows. renderPage takes the smaller
 * of that edge and the requested one, then decodes through decodeSampled, which applies
 * power-of-two sampling, EXIF orientation and a final scale-down. It passes the pixels through
 * OpenCV Mats to OssNative.render. readSize predicts the budget-limited output size from the file
 * header and EXIF orientation alone.
 */
package app.camerax.pigeon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.Log;

import app.channel.ErrorLog;
import app.codec.MathUtils;
import app.debug.DebugLog;
import app.exif.ExifReader;
import app.drametor.ui.ImageEdits;
import app.drametor.ui.ScanPage;
import app.util.Pair;

import com.peldario.app.drametor.OssNative;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

/**
 * Decodes image files within a pixel budget tied to heap size; unreadable, oversized or undecodable
 * input throws from these checks (the null and 0 returns after them are never reached).
 */
public abstract class BitmapLoader {
    /** 解码总像素预算的下限与上限（预算 = 内存上限 / 40）。 */
    private static final long PIXEL_BUDGET_MIN = 1_000_000L;
    private static final long PIXEL_BUDGET_MAX = 12_000_000L;

    /**
     * 按 2 的幂抽样解码 [filePath]，按 EXIF 方向纠正，并把长边缩到不超过 [maxEdge]。
     * 图片不可读、过大或无法解码时抛出异常，不返回 null。
     */
    public static Bitmap decodeSampled(int maxEdge, String filePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The header-only pass fills outWidth and outHeight without allocating pixels, and the
        // check below rejects files where either is not positive.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        int srcW = bounds.outWidth;
        int srcH = bounds.outHeight;
        if (srcW <= 0 || srcH <= 0) {
            DebugLog.failArgument("不是可读取的 JPG/PNG 图片");
            return null;
        }
        // The long multiply keeps the area check from overflowing int, for example 50000 x 50000 =
        // 2.5 billion; exactly 150 million pixels still passes.
        if ((long) srcW * srcH > 150000000L) {
            DebugLog.failArgument("图片尺寸过大");
            return null;
        }
        // 最大的 2 的幂抽样，使抽样后的长边仍不小于 maxEdge。
        int sample = 1;
        // Example: 4000x3000 with maxEdge 1000. 4000/2 = 2000 and 4000/4 = 1000 both let sample
        // grow, and 4000/8 = 500 stops it, so sample is 4 and the decode is about 1000x750.
        while (true) {
            int next = sample * 2;
            if (Math.max(bounds.outWidth, bounds.outHeight) / next < maxEdge) {
                break;
            }
            sample = next;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap sampled = BitmapFactory.decodeFile(filePath, options);
        if (sampled == null) {
            ErrorLog.illegalState("无法解码图片");
            return null;
        }
        // EXIF 方向值 2-8 对应的翻转/旋转。
        Matrix matrix = new Matrix();
        // Orientation values outside 2..8 leave the matrix at identity, so no rotated copy is
        // made.
        switch (new ExifReader(filePath).readInt(1, "Orientation")) {
            case 2:
                matrix.setScale(-1f, 1f);
                break;
            case 3:
                matrix.setRotate(180f);
                break;
            case 4:
                matrix.setScale(1f, -1f);
                break;
            case 5:
                // The rotation is set first and the horizontal mirror is applied after it.
                matrix.setRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case 6:
                matrix.setRotate(90f);
                break;
            case 7:
                matrix.setRotate(-90f);
                matrix.postScale(-1f, 1f);
                break;
            case 8:
                matrix.setRotate(-90f);
                break;
            default:
                break;
        }
        Bitmap rotated = sampled;
        if (!matrix.isIdentity()) {
            rotated = Bitmap.createBitmap(
                    sampled, 0, 0, sampled.getWidth(), sampled.getHeight(), matrix, true);
            // createBitmap may hand back its source unchanged, so the source is recycled only when
            // a new bitmap was made; the same rule guards the scale step below.
            if (rotated != sampled) {
                sampled.recycle();
            }
        }
        int longEdge = Math.max(rotated.getWidth(), rotated.getHeight());
        if (longEdge > maxEdge) {
            // Example: 1200x900 with maxEdge 1000 gives s = 0.8333 and 1000x750; Math.max(1, …)
            // keeps a very thin side from truncating to 0.
            float s = (float) maxEdge / longEdge;
            Bitmap target = Bitmap.createScaledBitmap(
                    rotated,
                    Math.max(1, (int) (rotated.getWidth() * s)),
                    Math.max(1, (int) (rotated.getHeight() * s)),
                    true);
            if (target != rotated) {
                rotated.recycle();
            }
            return target;
        }
        return rotated;
    }

    /**
     * 在内存分档的解码像素预算内，原图可解码的最大长边（至少为 1）。
     */
    public static int sampleSizeFor(String filePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        int srcW = bounds.outWidth;
        int srcH = bounds.outHeight;
        long maxMemory = Runtime.getRuntime().maxMemory();
        if (srcW > 0 && srcH > 0) {
            // The budget in pixels is a fortieth of the heap limit, clamped. A 536,870,912-byte
            // heap gives 13,421,772, which is capped to 12,000,000; a 134,217,728-byte heap gives
            // 3,355,443, which stays unchanged.
            long budget = MathUtils.coerceIn(maxMemory / 40, PIXEL_BUDGET_MIN, PIXEL_BUDGET_MAX);
            // Area shrinks by the budget ratio, so each edge shrinks by its square root. For
            // example, 4000x3000 with a budget of 3,355,443 gives a scale of about 0.5288 and an
            // edge of 2115; images already within budget keep a scale of 1.
            double scale = Math.min(1.0, Math.sqrt((double) budget / ((long) srcW * srcH)));
            int edge = (int) (Math.max(srcW, srcH) * scale);
            if (edge < 1) {
                return 1;
            }
            return edge;
        }
        DebugLog.failArgument("Failed requirement.");
        return 0;
    }

    /**
     * 解码页面原图，经 [OssNative] 按页面裁剪角点与编辑参数渲染，返回新的位图。
     */
    public static Bitmap renderPage(ScanPage page, int maxEdge) {
        OssNative ossNative = OssNative.INSTANCE;
        long started = SystemClock.elapsedRealtime();
        String path = page.originalUri;
        // The requested edge is capped by the memory-derived edge, so the decoded bitmap's long
        // edge ends no larger than either.
        Bitmap decoded = decodeSampled(Math.min(maxEdge, sampleSizeFor(path)), path);
        Mat src = new Mat();
        Mat out = new Mat();
        try {
            Utils.bitmapToMat(decoded, src);
            ImageEdits edits = page.edits;
            ossNative.render(
                    src.nativeObj, out.nativeObj, page.corners,
                    edits.mode, page.rotation,
                    edits.brightness, edits.contrast,
                    edits.whiteBalance, edits.shadow,
                    edits.background, edits.sharpen);
            // The output bitmap is sized from the rendered Mat rather than from the decoded input.
            Bitmap result = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(out, result);
            if (Log.isLoggable("ReadFlowDrameTor", Log.DEBUG)) {
                Log.d("ReadFlowDrameTor",
                        "image_render page=" + page.pageId + " requested=" + maxEdge
                                + " decoded=" + decoded.getWidth() + "x" + decoded.getHeight()
                                + " output=" + result.getWidth() + "x" + result.getHeight()
                                + " heap=" + Runtime.getRuntime().maxMemory()
                                + " ms=" + (SystemClock.elapsedRealtime() - started));
            }
            return result;
        } finally {
            decoded.recycle();
            src.release();
            out.release();
        }
    }

    /** 按解码档估算的输出尺寸（宽, 高），已按 EXIF 方向交换宽高。 */
    public static Pair readSize(String filePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // This uses the same scaling as sampleSizeFor without decoding: 4000x3000 with edge
            // 2115 gives scale 0.52875 and 2115x1586 before the orientation swap.
            double scale = Math.min(1.0,
                    (double) sampleSizeFor(filePath) / Math.max(bounds.outWidth, bounds.outHeight));
            int w = Math.max(1, (int) (bounds.outWidth * scale));
            int h = Math.max(1, (int) (bounds.outHeight * scale));
            int orientation = new ExifReader(filePath).readInt(1, "Orientation");
            // 方向值 5-8 表示旋转 90°，宽高互换。
            if (5 <= orientation && orientation < 9) {
                Integer first = h;
                Integer second = w;
                return new Pair(first, second);
            }
            Integer first = w;
            Integer second = h;
            return new Pair(first, second);
        }
        DebugLog.failArgument("Failed requirement.");
        return null;
    }
}
