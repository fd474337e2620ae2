/*
 * Geometry helpers for text-recognition boxes: an axis-aligned bounding rectangle for a list of
 * points, picking a box from an element, and the four corners of a rotated box.
 */
package app.codec;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public abstract class GeometryUtils {
    /**
     * Takes the minimum and maximum of x and y over all points, maps the rectangle through the
     * matrix if one is given, and rounds each edge to the nearest int. An empty list leaves the
     * integer sentinels in place, so the rectangle comes out inverted.
     */
    public static Rect boundingRect(List<Point> list, Matrix matrix) {
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        for (Point point : list) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        RectF rectF = new RectF(minX, minY, maxX, maxY);
        if (matrix != null) {
            // mapRect replaces the rectangle with the bounds of its transformed corners, so a
            // rotation can enlarge it.
            matrix.mapRect(rectF);
        }
        Rect rect = new Rect();
        rectF.round(rect);
        return rect;
    }

    public static com.google.android.gms.internal.mlkit_vision_text_bundled_common.m9_2 getBoundingBox(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e_2 element) {
        // Checks t() first, then o(), and otherwise falls back to q(); the first branch that
        // matches wins.
        if (element.t()) {
            return element.p().p();
        }
        if (element.o()) {
            return element.r().o();
        }
        return element.q();
    }

    public static List<Point> computeCornerPoints(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m9_2 box) {
        // Corners of the box rotated by its angle around the first corner
        Point[] corners = new Point[4];
        // Corner 1 is corner 0 plus s() along angle o() in degrees, corner 2 adds p() at a right
        // angle to that, and corner 3 completes the parallelogram. For example, angle 0, origin
        // (10,20), s 30 and p 40 give (10,20), (40,20), (40,60), (10,60).
        double sin = Math.sin(Math.toRadians(box.o()));
        double cos = Math.cos(Math.toRadians(box.o()));
        corners[0] = new Point(box.q(), box.r());
        double left = box.q();
        double width = box.s();
        double widthX = width * cos;
        double top = box.r();
        double widthForY = box.s();
        // The int casts truncate toward zero, so fractional coordinates are cut off, not rounded.
        corners[1] = new Point((int) (left + widthX), (int) (top + (widthForY * sin)));
        double height = box.p();
        double heightX = height * sin;
        double secondX = corners[1].x;
        double heightForY = box.p();
        double secondY = corners[1].y;
        corners[2] = new Point((int) (secondX - heightX), (int) ((heightForY * cos) + secondY));
        corners[3] = new Point((corners[2].x - corners[1].x) + corners[0].x, corners[0].y + (corners[2].y - corners[1].y));
        // The returned list is fixed-size and cannot grow or shrink.
        return Arrays.asList(corners);
    }
}
