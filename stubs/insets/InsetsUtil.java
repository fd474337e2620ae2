// Stand-in for AndroidX's WindowInsetsCompat (core is served only as an AAR): wraps the platform insets.
package insets;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsUtil {
    public final WindowInsets insets;

    private InsetsUtil(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsUtil compat(WindowInsets insets, View view) {
        return new InsetsUtil(insets);
    }
}
