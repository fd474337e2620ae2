/*
 * Pads the view it is attached to so its content clears the system bars. The left, right and
 * bottom padding are a 16dp margin plus the matching bar inset; the top padding is a fixed 12dp.
 */
package app.drametor.ui;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.peldario.app.drametor.DrameTorActivity;

public final class InsetsPaddingListener implements android.view.View.OnApplyWindowInsetsListener {
    public final DrameTorActivity activity;

    public InsetsPaddingListener(DrameTorActivity drameTorActivity) {
        this.activity = drameTorActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        view.getClass();
        windowInsets.getClass();
        // Below API 30 the padding is not touched, because getInsets with WindowInsets.Type needs
        // API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
            insets.getClass();
            DrameTorActivity drameTorActivity = this.activity;
            view.setPadding(drameTorActivity.dp(16) + insets.left, drameTorActivity.dp(12), drameTorActivity.dp(16) + insets.right, drameTorActivity.dp(16) + insets.bottom);
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
