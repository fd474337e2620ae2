/*
 * Groups a Surface, a Size and a float array as one value with tuple-style toString, equals and
 * hashCode.
 */
package app.util;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;

public final class SurfaceTransform implements Serializable {
    public final Object first;
    public final Object second;
    public final float[] third;

    public SurfaceTransform(Surface surface, Size size, Object matrix) {
        this.first = surface;
        this.second = size;
        // Any matrix argument that is not a float[] fails here with ClassCastException.
        this.third = (float[]) matrix;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceTransform)) {
            return false;
        }
        SurfaceTransform surfaceTransform = (SurfaceTransform) obj;
        if (!ma.h_2.a(this.first, surfaceTransform.first) || !ma.h_2.a(this.second, surfaceTransform.second) || !this.third.equals(surfaceTransform.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // The hash is (31 × h(first) + h(second)) × 31 + h(third), with null counting as 0 for the
        // first two. For example, hashes 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
        int hash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        int hashWithSecond = (hash + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        return this.third.hashCode() + hashWithSecond;
    }
}
