package m8;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/** A recognised text block (ML Kit): the same parts as an element, with its lines as e. */
public class e_2 extends a_2 {
    public e_2(String text, Rect box, Point[] corners, String language, List children, Float confidence, Float angle) {
        super(text, box, corners, language, children, confidence, angle);
    }
}
