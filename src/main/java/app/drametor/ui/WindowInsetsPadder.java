/*
 * Pads the view by the system bar insets so its content clears the status and navigation bars. It
 * returns the insets unchanged, so child views still receive them.
 */
package app.drametor.ui;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPadder implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        view.getClass();
        windowInsets.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
            insets.getClass();
            // Navigation bar insets that ignore visibility keep space reserved while the bar is
            // hidden; left, right and bottom take the larger of the two values, and the top uses
            // the system bars alone.
            Insets insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
            insetsIgnoringVisibility.getClass();
            view.setPadding(Math.max(insets.left, insetsIgnoringVisibility.left), insets.top, Math.max(insets.right, insetsIgnoringVisibility.right), Math.max(insets.bottom, insetsIgnoringVisibility.bottom));
        } else {
            // Before API 30, the bottom takes the larger of the current and stable insets, for the
            // same reason.
            view.setPadding(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), Math.max(windowInsets.getSystemWindowInsetBottom(), windowInsets.getStableInsetBottom()));
        }
        return windowInsets;
    }
}
