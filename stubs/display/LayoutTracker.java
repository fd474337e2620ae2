// Stands in for androidx.window's WindowInfoTracker callback: the activity's window layout is its current bounds.
package display;

import android.app.Activity;
import android.graphics.Rect;

import layout.LayoutListener;

public class LayoutTracker {
    public LayoutListener listener;

    public Object computeLayout(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
        return bounds;
    }
}
