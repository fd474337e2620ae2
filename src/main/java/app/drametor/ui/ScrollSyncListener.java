/*
 * Scroll listener that, on every scroll change, ignores the reported positions and asks the
 * activity's static updateScrollHint to refresh, using the captured scroll view, activity and
 * label.
 */
package app.drametor.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

public final class ScrollSyncListener implements View.OnScrollChangeListener {
    public final HorizontalScrollView scrollView;
    public final DrameTorActivity activity;
    public final TextView label;

    public ScrollSyncListener(HorizontalScrollView horizontalScrollView, DrameTorActivity drameTorActivity, TextView textView) {
        this.scrollView = horizontalScrollView;
        this.activity = drameTorActivity;
        this.label = textView;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Runs on each scroll position change, so updateScrollHint is called repeatedly while the
        // view scrolls.
        DrameTorActivity.updateScrollHint(this.scrollView, this.activity, this.label);
    }
}
