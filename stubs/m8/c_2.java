// Stand-in for ML Kit's Text.Symbol: a() text, b box, c corner points, d language, e confidence,
// f angle.
package m8;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class c_2 {
    public final String text;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final Float e;
    public final Float f;

    public c_2(String text, Rect b, List<Point> c, String d, Float e, Float f) {
        this.text = text;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public String a() {
        return text;
    }
}
