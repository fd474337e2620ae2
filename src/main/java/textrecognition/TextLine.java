package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/** A recognised text line (ML Kit): the same parts as an element, with its elements as children. */
public class TextLine extends TextElement {
    public TextLine(String text, Rect box, Point[] corners, String language, List children, Float confidence, Float angle) {
        super(text, box, corners, language, children, confidence, angle);
    }
}
