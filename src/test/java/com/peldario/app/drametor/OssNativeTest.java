/*
 * Checks OssNative's detect and render on pictures built with OpenCV. picture draws a dark 300x400
 * image, optionally with a filled tilted quadrilateral and a dark dot near its top-left corner.
 * toMat turns the picture into a four-channel Mat, and the Mat's native pointer is what each call
 * receives. detect must return the quadrilateral's corners as fractions of the width and height,
 * and null for the blank picture. render must give a gray page turned a quarter.
 */
package com.peldario.app.drametor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OssNativeTest {

    private static final OssNative NATIVE = OssNative.INSTANCE;
    // A tilted page, 300x400 picture: TL, TR, BR, BL.
    private static final double[] PAGE = {60, 50, 250, 70, 240, 350, 50, 330};

    /** A light yellowish page with a dark dot near its top-left corner, on a dark background, as a Bitmap. */
    private static Bitmap picture(boolean withPage) {
        // Mat takes rows first, so this is 400 tall and 300 wide, matching the 300x400 bitmap it
        // is copied into.
        Mat mat = new Mat(400, 300, CvType.CV_8UC4, new Scalar(35, 30, 30, 255));
        if (withPage) {
            Imgproc.fillConvexPoly(mat, new MatOfPoint(new Point(PAGE[0], PAGE[1]), new Point(PAGE[2], PAGE[3]),
                    new Point(PAGE[4], PAGE[5]), new Point(PAGE[6], PAGE[7])), new Scalar(240, 225, 160, 255));
            // The dot sits at (85, 85), inside the page and close to its top-left corner PAGE[0],
            // PAGE[1] = (60, 50). The render test looks for it after the turn.
            Imgproc.circle(mat, new Point(85, 85), 10, new Scalar(0, 0, 0, 255), -1);
        }
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        mat.release();
        return bitmap;
    }

    private static Mat toMat(Bitmap bitmap) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        return mat;
    }

    @Test
    public void detectFindsTheDrawnPageAndNothingOnABlankPicture() {
        Mat src = toMat(picture(true));
        assertEquals(CvType.CV_8UC4, src.type());
        float[] corners = NATIVE.detect(src.nativeObj);
        assertNotNull(corners);
        assertEquals(8, corners.length);
        for (int i = 0; i < 8; i++) {
            // Even indices are x, divided by the width 300, and odd ones are y, divided by 400.
            // For example, 60/300 = 0.2 and 50/400 = 0.125, each allowed to be off by 0.015.
            double drawn = PAGE[i] / (i % 2 == 0 ? 300 : 400);
            assertEquals("coordinate " + i, drawn, corners[i], 0.015);
        }
        assertNull(NATIVE.detect(toMat(picture(false)).nativeObj));
    }

    @Test
    public void renderGivesTheRotatedFilteredPageUpright() {
        Mat src = toMat(picture(true));
        float[] corners = NATIVE.detect(src.nativeObj);
        Mat out = new Mat();
        // Style 2 is the gray filter; rotation 1 is one quarter turn clockwise.
        NATIVE.render(src.nativeObj, out.nativeObj, corners, 2, 1, 0, 0, 0, 0, 0, 0);
        assertEquals(CvType.CV_8UC4, out.type());
        // The page is about 191 wide and 281 tall; turned, it lies on its side.
        assertEquals(281.0 / 191.0, (double) out.cols() / out.rows(), 0.05);
        // After a quarter turn, the page's height becomes the output width, so there are about 281
        // columns, give or take 10.
        assertEquals(281, out.cols(), 10);

        Bitmap page = Bitmap.createBitmap(out.cols(), out.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, page);
        int paper = page.getPixel(out.cols() / 2, out.rows() / 2);
        // Equal red, green and blue at the centre show that the gray filter was applied, and a
        // value above 180 shows the paper stayed light.
        assertEquals(Color.red(paper), Color.green(paper));
        assertEquals(Color.green(paper), Color.blue(paper));
        assertTrue(Color.red(paper) > 180);
        // The dot near the page's top-left is now near the top-right.
        int w = out.cols();
        int h = out.rows();
        // The dot must show dark near the top-right, while the opposite corner, at the
        // bottom-left, stays light.
        assertTrue(Color.red(page.getPixel(w - 1 - 32, 26)) < 60);
        assertTrue(Color.red(page.getPixel(35, h - 1 - 35)) > 180);
    }
}
