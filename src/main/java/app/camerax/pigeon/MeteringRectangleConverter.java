/*
 * Turns normalized metering points into sensor-coordinate MeteringRectangle regions. Each point is
 * range-checked, optionally mirrored, and remapped from its own aspect ratio onto the active
 * array's. It is then sized by its size fraction, clamped to the active array and given full
 * weight. Output keeps input order and holds at most maxSupportedRegionsNumber rectangles.
 */
package app.camerax.pigeon;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;

public abstract class MeteringRectangleConverter {

    /**
     * Converts metering points to [MeteringRectangle]s.
     *
     * @param meteringPoints the metering points to convert
     * @param maxSupportedRegionsNumber the maximum number of supported metering regions
     * @param activeArraySize the rect of the sensor active array size
     * @param defaultAspectRatio the default aspect ratio for the metering region
     *
     * @return converted [MeteringRectangle]s
     */
    public static List toMeteringRectangles(
            List meteringPoints,
            int maxSupportedRegionsNumber,
            Rect activeArraySize,
            Rational defaultAspectRatio,
            int orientation,
            x.a_2 flutterAdapter) {
        meteringPoints.getClass();
        activeArraySize.getClass();
        // Returns collections.EmptyList.a at once when there are no points or the region limit is zero.
        if (meteringPoints.isEmpty() || maxSupportedRegionsNumber == 0) {
            return collections.EmptyList.a;
        }

        ArrayList maybeCropRegions = new ArrayList<>();
        // Built from the active array's pixel size, so a 4000x3000 array gives 4/3. Rational
        // reduces it, which lets equals match a point ratio of 4/3 exactly.
        Rational activeAspectRatio = new Rational(activeArraySize.width(), activeArraySize.height());
        for (j0.MeteringPoint point : (List<j0.MeteringPoint>) meteringPoints) {
            // The limit counts only accepted points, so skipped out-of-range points do not use up
            // a slot.
            if (maybeCropRegions.size() >= maxSupportedRegionsNumber) {
                break;
            }
            // Coordinates must lie in [0, 1] inclusive; any point outside is skipped, not clamped.
            if (!(point.x >= 0.0F && point.x <= 1.0F && point.y >= 0.0F && point.y <= 1.0F)) {
                continue;
            }

            Rational meteringPointAspectRatio = point.surfaceAspectRatio;
            if (meteringPointAspectRatio == null) {
                meteringPointAspectRatio = defaultAspectRatio;
            }

            PointF normalizedPoint;
            // Only when flutterAdapter.a is 1 and orientation is 1 is x mirrored, e.g. 0.2 becomes
            // 0.8; every other combination keeps the point as given.
            switch (flutterAdapter.a) {
                case 1:
                    normalizedPoint = orientation == 1
                            ? new PointF(1.0F - point.x, point.y)
                            : new PointF(point.x, point.y);
                    break;
                default:
                    normalizedPoint = new PointF(point.x, point.y);
                    break;
            }

            // Map the point from its own aspect ratio onto the active array's aspect ratio
            PointF adjustedPoint;
            if (!meteringPointAspectRatio.equals(activeAspectRatio)) {
                // A wider point ratio squeezes y toward the middle. For 16/9 on a 4/3 array, ratio
                // is 4/3, so y becomes 0.75 * (0.1667 + y), sending 0 to 0.125 and 1 to 0.875. The
                // else branch does the same to x when the array is wider.
                if (meteringPointAspectRatio.compareTo(activeAspectRatio) > 0) {
                    adjustedPoint = new PointF(normalizedPoint.x, normalizedPoint.y);
                    float ratio = (float) (meteringPointAspectRatio.doubleValue() / activeAspectRatio.doubleValue());
                    adjustedPoint.y = 1.0F / ratio * ((float) ((ratio - 1.0) / 2) + adjustedPoint.y);
                } else {
                    adjustedPoint = new PointF(normalizedPoint.x, normalizedPoint.y);
                    float ratio = (float) (activeAspectRatio.doubleValue() / meteringPointAspectRatio.doubleValue());
                    adjustedPoint.x = 1.0F / ratio * ((float) ((ratio - 1.0) / 2) + adjustedPoint.x);
                }
            } else {
                adjustedPoint = new PointF(normalizedPoint.x, normalizedPoint.y);
            }

            float meteringPointSize = point.size;
            int centerX = (int) (adjustedPoint.x * activeArraySize.width() + (float) activeArraySize.left);
            int centerY = (int) (adjustedPoint.y * activeArraySize.height() + (float) activeArraySize.top);
            // Size is a fraction of each array dimension: 0.15 on a 4000x3000 array gives 600x450,
            // so the rect spans 300 and 225 either side of the center. Integer halving drops an
            // odd pixel.
            int width = (int) (activeArraySize.width() * meteringPointSize);
            int height = (int) (meteringPointSize * activeArraySize.height());
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            Rect meteringRegion = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            // Clamping keeps each edge inside the active array, so a region near a border shrinks
            // rather than shifting.
            meteringRegion.left = w6.IntRanges.coerceIn(meteringRegion.left, activeArraySize.left, activeArraySize.right);
            meteringRegion.right = w6.IntRanges.coerceIn(meteringRegion.right, activeArraySize.left, activeArraySize.right);
            meteringRegion.top = w6.IntRanges.coerceIn(meteringRegion.top, activeArraySize.top, activeArraySize.bottom);
            meteringRegion.bottom = w6.IntRanges.coerceIn(meteringRegion.bottom, activeArraySize.top, activeArraySize.bottom);
            // 1000 is MeteringRectangle.METERING_WEIGHT_MAX, so every region gets the same full
            // weight.
            maybeCropRegions.add(new MeteringRectangle(meteringRegion, 1000));
        }
        return maybeCropRegions;
    }
}
