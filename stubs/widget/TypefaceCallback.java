// Stand-in for AndroidX's ResourcesCompat.FontCallback.
package widget;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
