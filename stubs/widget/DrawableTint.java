// Stands in for AppCompat's DrawableUtils: drawable fix-up before tinting and the tintMode attribute's values.
package widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {
    }

    /** AppCompat fixes DrawableContainer state only below API 29; from 29 on there is nothing to fix. */
    public static void prepare(Drawable drawable) {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
