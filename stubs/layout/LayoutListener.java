// Stands in for androidx.window's layout-change listener.
package layout;

import android.app.Activity;

public interface LayoutListener {
    void onLayoutChanged(Activity activity, Object layoutInfo);
}
