// Stand-in for ML Kit's Text.Line: a() text, b box, c corner points, d language, e elements,
// f confidence, g angle.
package m8;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class b {
    public final String text;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final List<a_2> e;
    public final Float f;
    public final Float g;

    public b(String text, Rect b, List<Point> c, String d, List<a_2> e, Float f, Float g) {
        this.text = text;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public String a() {
        return text;
    }
}
