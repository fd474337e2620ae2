package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/** A recognised text block (ML Kit): the same parts as an element, with its lines as children. */
public class TextBlock extends TextElement {
    public TextBlock(String text, Rect box, Point[] corners, String language, List children, Float confidence, Float angle) {
        super(text, box, corners, language, children, confidence, angle);
    }
}
