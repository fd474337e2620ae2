/*
 * Holds one recognised element in final fields set once by the constructor. The text stays private
 * behind getText, while box, corners, language, children, confidence and angle are public.
 * TextBlock and TextLine reuse this whole shape by extending it.
 */
package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/** A recognised text element (ML Kit): its text, box, corner points, language, symbols, confidence and angle. */
public class TextElement {
    private final String text;
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final String language;
    public final List children;
    public final Float confidence;
    public final Float angle;

    public TextElement(String text, Rect box, Point[] corners, String language, List children, Float confidence, Float angle) {
        this.text = text;
        this.boundingBox = box;
        this.cornerPoints = corners;
        this.language = language;
        this.children = children;
        this.confidence = confidence;
        this.angle = angle;
    }

    public String getText() {
        return text;
    }
}
