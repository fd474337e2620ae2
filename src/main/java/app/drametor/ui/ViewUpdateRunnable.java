/*
 * Posted work that acts on one of two targets. Kind 0 treats target as a PhotoPickerView and may
 * set its error text; any other kind treats it as a PageZoomState and moves it to a page index and
 * zoom level.
 */
package app.drametor.ui;

import android.widget.TextView;

import app.zoom.PageZoomState;

/** Runs one of two deferred view updates, chosen by {@code kind}. */
public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int pageIndex;
    public final int zoomLevel;

    public ViewUpdateRunnable(Object target, int pageIndex, int zoomLevel, int kind) {
        this.kind = kind;
        this.target = target;
        this.pageIndex = pageIndex;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                int generation = this.pageIndex;
                int epoch = this.zoomLevel;
                // Here pageIndex and zoomLevel carry the load and session generations. The text is
                // set only if the view is still active and neither generation has changed since
                // this runnable was built, so stale updates do nothing.
                if (photoPickerView.active && photoPickerView.loadGeneration == generation && photoPickerView.sessionGeneration == epoch) {
                    TextView textView = photoPickerView.errorView;
                    if (textView != null) {
                        textView.setText("高清查看内存不足，请返回后重试");
                        return;
                    }
                    return;
                }
                return;
            default:
                PageZoomState pageZoomState = (PageZoomState) this.target;
                int pageIndex = this.pageIndex;
                int zoomLevel = this.zoomLevel;
                boolean changed = false;
                if (pageZoomState.pageIndex != pageIndex) {
                    pageZoomState.pageIndex = pageIndex;
                    changed = true;
                }
                if (pageZoomState.zoomLevel != zoomLevel) {
                    pageZoomState.zoomLevel = zoomLevel;
                    changed = true;
                }
                // notifyChanged fires only when at least one field actually changed, so a repeated
                // identical update notifies nothing.
                if (changed) {
                    pageZoomState.notifyChanged();
                    return;
                }
                return;
        }
    }
}
