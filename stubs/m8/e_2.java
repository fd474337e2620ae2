// Stand-in for ML Kit's Text.TextBlock: a() text, b box, c corner points, d language, e lines.
package m8;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class e_2 {
    public final String text;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final List<m8.b> e;

    public e_2(String text, Rect b, List<Point> c, String d, List<m8.b> e) {
        this.text = text;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public String a() {
        return text;
    }
}
