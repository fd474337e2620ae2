package s8;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Puts one recognized item's fields into the map Dart reads. */
public final class b {
    public static void a(Map map, String text, Rect rect, List<Point> points, String language, Float confidence, Float angle) {
        map.put("text", text);
        HashMap box = new HashMap();
        box.put("left", rect.left);
        box.put("top", rect.top);
        box.put("right", rect.right);
        box.put("bottom", rect.bottom);
        map.put("rect", box);
        ArrayList corners = new ArrayList();
        for (Point point : points) {
            HashMap corner = new HashMap();
            corner.put("x", point.x);
            corner.put("y", point.y);
            corners.add(corner);
        }
        map.put("points", corners);
        map.put("recognizedLanguages", language == null ? new ArrayList() : new ArrayList(Collections.singletonList(language)));
        map.put("confidence", confidence);
        map.put("angle", angle);
    }
}
