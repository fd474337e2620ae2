/*
 * Checks GeometryUtils' corner and bounding-rect rules and LanguageSelector's choice of top
 * language on inputs built by hand. Corners are listed starting from the box origin and turned by
 * its angle. boundingRect spans the smallest and largest x and y of those corners.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m9_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The box, corner and language rules the recognized text is answered with. */
@RunWith(RobolectricTestRunner.class)
public class TextGeometryTest {

    @Test
    public void cornersFollowTheBoxAngleAndBoundTheRect() {
        // At angle 0 the corners run from (10, 20) across the width 100 to x 110, then down the
        // height 40 to y 60.
        assertEquals(Arrays.asList(new Point(10, 20), new Point(110, 20), new Point(110, 60), new Point(10, 60)),
                GeometryUtils.computeCornerPoints(new m9_2(10, 20, 100, 40, 0f)));
        // a quarter turn runs the width down and the height to the left
        assertEquals(Arrays.asList(new Point(10, 20), new Point(10, 120), new Point(-30, 120), new Point(-30, 20)),
                GeometryUtils.computeCornerPoints(new m9_2(10, 20, 100, 40, 90f)));
        // The turned corners span x from -30 to 10 and y from 20 to 120, giving Rect(-30, 20, 10,
        // 120).
        assertEquals(new Rect(-30, 20, 10, 120), GeometryUtils.boundingRect(
                GeometryUtils.computeCornerPoints(new m9_2(10, 20, 100, 40, 90f)), null));
    }

    @Test
    public void topLanguageNeedsAPositiveConfidenceAndTiesKeepTheFirst() {
        gc candidates = new gc();
        // An empty candidate list and a list whose only confidence is 0 both answer "und".
        assertEquals("und", LanguageSelector.pickTopLanguage(candidates));
        candidates.add(new j_2("fr", 0f));
        assertEquals("und", LanguageSelector.pickTopLanguage(candidates));
        candidates.add(new j_2("en", 0.4f));
        candidates.add(new j_2("de", 0.9f));
        candidates.add(new j_2("it", 0.9f));
        // de and it tie at 0.9, above en's 0.4, and the first of the tie, de, wins.
        assertEquals("de", LanguageSelector.pickTopLanguage(candidates));
    }
}
