// Stand-in for AndroidX's ViewCompat.requestApplyInsets.
package viewcompat;

import android.view.View;

public final class InsetsHelper {
    public static void requestApplyInsets(View view) {
        // Unlike ViewCompat, ignores null.
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
