/*
 * Flattens one recognised item into a string-keyed map holding its text, a rect map, a list of
 * point maps, a language list, confidence and angle. Each key is put unconditionally. A null box,
 * corners or language still gives an empty rect, an empty points list or an empty language list,
 * never a missing key.
 */
package textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Writes one recognised text item into the map answered to Dart. */
public final class TextItemWriter {
    private TextItemWriter() {
    }

    public static void write(Map map, String text, Rect box, Point[] corners, String language, Float confidence, Float angle) {
        map.put("text", text);
        // LinkedHashMap keeps left, top, right and bottom in insertion order.
        Map rect = new LinkedHashMap();
        if (box != null) {
            rect.put("left", box.left);
            rect.put("top", box.top);
            rect.put("right", box.right);
            rect.put("bottom", box.bottom);
        }
        map.put("rect", rect);
        List points = new ArrayList();
        if (corners != null) {
            for (Point p : corners) {
                Map point = new LinkedHashMap();
                point.put("x", p.x);
                point.put("y", p.y);
                points.add(point);
            }
        }
        map.put("points", points);
        List languages = new ArrayList();
        if (language != null) {
            languages.add(language);
        }
        map.put("recognizedLanguages", languages);
        map.put("confidence", confidence);
        map.put("angle", angle);
    }
}
