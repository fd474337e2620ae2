// Stand-in for ML Kit's Text.Element: a() text, b box, c corner points, d language, e symbols,
// f confidence, g angle.
package m8;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class a_2 {
    public final String text;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final List<c_2> e;
    public final Float f;
    public final Float g;

    public a_2(String text, Rect b, List<Point> c, String d, List<c_2> e, Float f, Float g) {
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
