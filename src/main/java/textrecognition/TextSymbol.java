package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

/** A recognised symbol (ML Kit): text, box b, corner points c, language d, confidence e, angle f. */
public class TextSymbol {
    private final String text;
    public final Rect b;
    public final Point[] c;
    public final String d;
    public final Float e;
    public final Float f;

    public TextSymbol(String text, Rect box, Point[] corners, String language, Float confidence, Float angle) {
        this.text = text;
        this.b = box;
        this.c = corners;
        this.d = language;
        this.e = confidence;
        this.f = angle;
    }

    public String a() {
        return text;
    }
}
