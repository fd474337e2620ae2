/*
 * Helpers for a scanned page's corners, rotation and edits. Corners are eight floats, an x,y pair
 * per corner, normalized to 0..1, and unitSquareCorners gives the full image. copyForOperation and
 * isSameForOperation share the tab keys "adjust", "filter", "rotate" and "crop"; any other key
 * covers the whole page. isValidQuad vets a corner array, using cornerDistance for pixel lengths.
 */
package app.camerax.pigeon;

import app.drametor.ui.ImageEdits;
import app.drametor.ui.ScanPage;
import java.util.Arrays;
import java.util.Iterator;

public abstract class CropGeometry {
    public static final float[] unitSquareCorners() {
        return new float[]{0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};
    }

    /**
     * Takes a fresh copy of other's corner array, so later changes to either array stay apart.
     */
    public static final void copyState(ScanPage $this$copyState, ScanPage other) {
        $this$copyState.getClass();
        other.getClass();
        float[] fArr = other.corners;
        $this$copyState.corners = Arrays.copyOf(fArr, fArr.length);
        $this$copyState.rotation = other.rotation;
        $this$copyState.edits = ImageEdits.copy$default(other.edits, 0, 127);
    }

    public static final void copyForOperation(ScanPage $this$copyForOperation, ScanPage other, String tab) {
        $this$copyForOperation.getClass();
        other.getClass();
        tab.getClass();
        switch (tab) {
            case "adjust":
                // Copies other's edits but passes in the receiver's own mode, while the filter
                // case below moves only mode.
                $this$copyForOperation.edits = ImageEdits.copy$default(other.edits, $this$copyForOperation.edits.mode, 126);
                return;
            case "filter":
                $this$copyForOperation.edits.mode = other.edits.mode;
                return;
            case "rotate":
                $this$copyForOperation.rotation = other.rotation;
                return;
            case "crop":
                float[] fArr = other.corners;
                $this$copyForOperation.corners = Arrays.copyOf(fArr, fArr.length);
                return;
            default:
                copyState($this$copyForOperation, other);
                return;
        }
    }

    public static final boolean isSameForOperation(ScanPage $this$isSameForOperation, ScanPage other, String tab) {
        $this$isSameForOperation.getClass();
        other.getClass();
        tab.getClass();
        switch (tab) {
            case "adjust":
                // Both sides go through the same copy$default call, so it treats them alike before
                // equals runs.
                return ImageEdits.copy$default($this$isSameForOperation.edits, 0, 126).equals(ImageEdits.copy$default(other.edits, 0, 126));
            case "filter":
                return $this$isSameForOperation.edits.mode == other.edits.mode;
            case "rotate":
                return $this$isSameForOperation.rotation == other.rotation;
            case "crop":
                return Arrays.equals($this$isSameForOperation.corners, other.corners);
            default:
                // Whole page: corners and rotation must match and ma.h_2.a must hold for the two
                // edits.
                return Arrays.equals($this$isSameForOperation.corners, other.corners) && $this$isSameForOperation.rotation == other.rotation && ma.h_2.a($this$isSameForOperation.edits, other.edits);
        }
    }

    public static final ScanPage deepCopy(ScanPage $this$deepCopy) {
        $this$deepCopy.getClass();
        float[] fArr = $this$deepCopy.corners;
        // The corner array is copied, so the result can be recropped without touching the
        // receiver.
        return ScanPage.copyWith($this$deepCopy, Arrays.copyOf(fArr, fArr.length), ImageEdits.copy$default($this$deepCopy.edits, 0, 127));
    }

    public static final boolean isValidQuad(float[] $this$isValidQuad, int w, int h) {
        $this$isValidQuad.getClass();
        if ($this$isValidQuad.length != 8) {
            return false;
        }
        int len = $this$isValidQuad.length;
        for (int i = 0; i < len; i++) {
            float v = $this$isValidQuad[i];
            // Math.abs(v) <= Float.MAX_VALUE is false for NaN and infinities, so those fail too.
            if (!(Math.abs(v) <= Float.MAX_VALUE) || !(0.0f <= v) || !(v <= 1.0f)) {
                return false;
            }
        }
        // Cross products of consecutive edges must be non-degenerate and share one sign (convex quad)
        float sign = 0.0f;
        for (int i2 = 0; i2 < 4; i2++) {
            int prev = i2;
            int next = (i2 + 1) % 4;
            int opp = (i2 + 2) % 4;
            // Unit square, i2 = 0: (1 - 0)*(1 - 0) - (1 - 1)*(0 - 0) = 1. On the first pass sign
            // is 0, so the sign test cannot fail.
            float cross = (($this$isValidQuad[(opp * 2) + 1] - $this$isValidQuad[(next * 2) + 1]) * ($this$isValidQuad[next * 2] - $this$isValidQuad[prev * 2])) - (($this$isValidQuad[opp * 2] - $this$isValidQuad[next * 2]) * ($this$isValidQuad[(next * 2) + 1] - $this$isValidQuad[(prev * 2) + 1]));
            if (Math.abs(cross) < 0.002f) {
                return false;
            }
            if (sign * cross < 0.0f) {
                return false;
            }
            sign = cross;
        }
        // Shoelace formula for the enclosed area
        double area = 0.0d;
        Iterator it = new ranges.IntProgression(0, 3, 1).iterator();
        while (it.hasNext()) {
            int i3 = ((ranges.IntProgressionIterator) it).nextInt();
            area += (double) (($this$isValidQuad[i3 * 2] * $this$isValidQuad[(((i3 + 1) % 4) * 2) + 1]) - ($this$isValidQuad[(((i3 + 1) % 4) * 2) + 0] * $this$isValidQuad[(i3 * 2) + 1]));
        }
        // The absolute value accepts either winding; the unit square sums to 2, giving area 1.
        if (Math.abs(area) / 2 < 0.011d) {
            return false;
        }
        // With no positive width and height there is no pixel scale, so the shape tests decide
        // alone.
        if (w <= 0 || h <= 0) {
            return true;
        }
        float topEdge = cornerDistance(w, h, 0, 1, $this$isValidQuad);
        float bottomEdge = cornerDistance(w, h, 3, 2, $this$isValidQuad);
        float leftEdge = cornerDistance(w, h, 0, 3, $this$isValidQuad);
        float rightEdge = cornerDistance(w, h, 1, 2, $this$isValidQuad);
        // Only the longer edge of each opposite pair must reach 17 pixels; at 100 by 100, a quad
        // 0.1 wide spans 9.9 pixels and fails.
        if (Math.max(topEdge, bottomEdge) < 17.0f || Math.max(leftEdge, rightEdge) < 17.0f) {
            return false;
        }
        return true;
    }

    /**
     * Scales x by w - 1 and y by h - 1; at w = h = 100 the unit square's corners 0 and 1 lie 99
     * apart.
     */
    public static final float cornerDistance(int w, int h, int i, int j, float[] q) {
        int pI = i * 2;
        float px = q[pI];
        int pJ = j * 2;
        return (float) Math.hypot((px - q[pJ]) * ((float) (w - 1)), (q[pI + 1] - q[pJ + 1]) * ((float) (h - 1)));
    }
}
