// Stands in for AppCompat's AppCompatResources.getDrawable: a drawable resource of the context.
package app.codec;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
