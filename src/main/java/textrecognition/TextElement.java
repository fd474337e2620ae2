package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/** A recognised text element (ML Kit): text, box b, corner points c, language d, symbols e, confidence f, angle g. */
public class TextElement {
    private final String text;
    public final Rect b;
    public final Point[] c;
    public final String d;
    public final List e;
    public final Float f;
    public final Float g;

    public TextElement(String text, Rect box, Point[] corners, String language, List children, Float confidence, Float angle) {
        this.text = text;
        this.b = box;
        this.c = corners;
        this.d = language;
        this.e = children;
        this.f = confidence;
        this.g = angle;
    }

    public String a() {
        return text;
    }
}
