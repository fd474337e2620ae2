/*
 * Reacts to layout changes in the scanner activity in one of two modes set by the constructor.
 * Mode 0, built with a LinearLayout and a list of row layouts, reapplies spacing to suit the
 * screen whenever the container's width changes. Mode 1, built with a HorizontalScrollView and a
 * TextView, calls DrameTorActivity.updateScrollHint on every layout pass. payload holds either
 * the row list or the TextView and is cast according to mode.
 */
package app.drametor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * 0 selects the width-driven spacing pass; any other value takes the scroll-hint path.
     */
    public final int mode;
    public final ViewGroup container;
    public final DrameTorActivity activity;
    public final Object payload;

    public LayoutChangeListener(HorizontalScrollView horizontalScrollView, DrameTorActivity scannerActivity, TextView textView) {
        this.mode = 1;
        this.container = horizontalScrollView;
        this.activity = scannerActivity;
        this.payload = textView;
    }

    public LayoutChangeListener(DrameTorActivity scannerActivity, LinearLayout linearLayout, ArrayList arrayList) {
        this.mode = 0;
        this.activity = scannerActivity;
        this.container = linearLayout;
        this.payload = arrayList;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.payload;
                ViewGroup viewGroup = this.container;
                int width = right - left;
                // Only a width change triggers the pass, so relayouts that keep the same width,
                // including those caused by the padding and margin updates below, skip the work.
                if (width != oldRight - oldLeft) {
                    // Screens narrower than 360dp get tighter spacing
                    float widthDp = width / this.activity.getResources().getDisplayMetrics().density;
                    // Example: 1080px at density 3.0 is 360dp, giving 16dp edges and 12dp marker
                    // margins; 1000px at 3.0 is about 333dp, giving 12 and 8.
                    int edgePadding = widthDp >= 360.0f ? 16 : 12;
                    int markerMargin = widthDp >= 360.0f ? 12 : 8;
                    int edgePaddingPx = activity.dp(edgePadding);
                    int markerMarginPx = activity.dp(markerMargin);
                    // Vertical padding stays 8dp at every width; only the horizontal edges change.
                    viewGroup.setPadding(edgePaddingPx, activity.dp(8), edgePaddingPx, activity.dp(8));
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        // Each row must already carry LinearLayout params and a first child, which
                        // is treated as the marker; requireNonNull throws if the params are
                        // missing.
                        LinearLayout row = (LinearLayout) arrayList.get(index);
                        index++;
                        ViewGroup.LayoutParams layoutParams = row.getLayoutParams();
                        Objects.requireNonNull(layoutParams);
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
                        layoutParams2.bottomMargin = activity.dp(16);
                        // The params are set back on the row so it requests a new layout with the
                        // changed margin.
                        row.setLayoutParams(layoutParams2);
                        View childAt = row.getChildAt(0);
                        ViewGroup.LayoutParams layoutParams3 = childAt.getLayoutParams();
                        Objects.requireNonNull(layoutParams3);
                        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutParams3;
                        layoutParams4.setMarginEnd(markerMarginPx);
                        row.getChildAt(0).setLayoutParams(layoutParams4);
                    }
                }
                break;
            default:
                // Mode 1 passes the scroll view, activity and hint text straight to the static
                // helper.
                DrameTorActivity.updateScrollHint((HorizontalScrollView) this.container, this.activity, (TextView) this.payload);
                break;
        }
    }
}
