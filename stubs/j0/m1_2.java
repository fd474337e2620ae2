// Stands in for CameraX's MeteringPoint: a normalised point (a, b), its size c and the surface aspect ratio d (null: the default).
package j0;

import android.util.Rational;

public class m1_2 {
    public final float a;
    public final float b;
    public final float c;
    public final Rational d;

    public m1_2(float a, float b, float c, Rational d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
