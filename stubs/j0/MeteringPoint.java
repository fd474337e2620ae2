// Stands in for CameraX's MeteringPoint: a normalised point (x, y), its size and the surface aspect ratio (null: the default).
package j0;

import android.util.Rational;

public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;
    public final Rational surfaceAspectRatio;

    public MeteringPoint(float x, float y, float size, Rational surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.surfaceAspectRatio = surfaceAspectRatio;
    }

    /** A point as the preview view's factory makes it, with the default aspect ratio. */
    public MeteringPoint(float x, float y, float size) {
        this(x, y, size, null);
    }
}
