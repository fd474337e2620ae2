/*
 * Caps a scroll view's height at the height of the visible window frame, which is never taken as
 * less than 48 dp, while still honouring a smaller positive height from the parent.
 */
package app.drametor.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

import com.peldario.app.drametor.DrameTorActivity;

public final class MaxHeightScrollView extends ScrollView {
    public final DrameTorActivity activity;

    public MaxHeightScrollView(DrameTorActivity drameTorActivity) {
        super(drameTorActivity);
        this.activity = drameTorActivity;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int minHeight = this.activity.dp(48);
        if (height < minHeight) {
            height = minHeight;
        }
        // A positive spec size lowers the cap further: a frame of 1800 and a spec of 1200 give
        // 1200. A zero spec falls back to 1800. Integer.MIN_VALUE is the AT_MOST mode, so the
        // content may measure shorter than the cap.
        Integer measured = Integer.valueOf(View.MeasureSpec.getSize(heightMeasureSpec));
        Integer limit = measured;
        if (measured.intValue() <= 0) {
            limit = null;
        }
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Math.min(limit != null ? limit.intValue() : height, height), Integer.MIN_VALUE));
    }
}
