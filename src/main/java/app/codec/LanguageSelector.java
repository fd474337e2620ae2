/*
 * Returns the p() of the candidate whose o() is strictly largest, and ties keep the earlier one.
 * Because the running maximum starts at 0, candidates scoring zero or below never win, and an
 * empty collection returns "und".
 */
package app.codec;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc;

import java.util.Iterator;

public abstract class LanguageSelector {
    public static String pickTopLanguage(gc candidates) {
        Iterator it = candidates.iterator();
        float maxConfidence = 0.0f;
        String language = "und";
        while (it.hasNext()) {
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.j_2 candidate = (com.google.android.gms.internal.mlkit_vision_text_bundled_common.j_2) it.next();
            if (!(maxConfidence >= candidate.o())) {
                maxConfidence = candidate.o();
                language = candidate.p();
            }
        }
        return language;
    }
}
