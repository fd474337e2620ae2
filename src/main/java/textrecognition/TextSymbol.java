/*
 * Holds one recognised symbol in final fields set by the constructor, with the text private behind
 * getText. Unlike TextElement it has no children list.
 */
package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

/** A recognised symbol (ML Kit): its text, box, corner points, language, confidence and angle. */
public class TextSymbol {
    private final String text;
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final String language;
    public final Float confidence;
    public final Float angle;

    public TextSymbol(String text, Rect box, Point[] corners, String language, Float confidence, Float angle) {
        this.text = text;
        this.boundingBox = box;
        this.cornerPoints = corners;
        this.language = language;
        this.confidence = confidence;
        this.angle = angle;
    }

    public String getText() {
        return text;
    }
}
