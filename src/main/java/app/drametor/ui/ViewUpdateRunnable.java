package app.drametor.ui;

import android.widget.TextView;

import app.zoom.PageZoomState;

/** Runs one of two deferred view updates, chosen by {@code kind}. */
public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int pageIndex;
    public final int zoomLevel;

    /**
     * The kind selector comes last in the arguments, after the target, page index and zoom level.
     */
    public ViewUpdateRunnable(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.pageIndex = i;
        this.zoomLevel = i2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, pageIndex and zoomLevel hold the generation and epoch captured when
                // the update was posted. A view that has since moved on, or is inactive, is left
                // unchanged.
                PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                int i3 = this.pageIndex;
                int i4 = this.zoomLevel;
                if (photoPickerView.active && photoPickerView.loadGeneration == i3 && photoPickerView.sessionGeneration == i4) {
                    TextView textView = photoPickerView.errorView;
                    if (textView != null) {
                        textView.setText("高清查看内存不足，请返回后重试");
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any other kind stores both values. Listeners are notified once, and only if at
                // least one value changed.
                PageZoomState pageZoomState = (PageZoomState) this.target;
                int i = this.pageIndex;
                int i2 = this.zoomLevel;
                boolean z = false;
                if (pageZoomState.pageIndex != i) {
                    pageZoomState.pageIndex = i;
                    z = true;
                }
                if (pageZoomState.zoomLevel != i2) {
                    pageZoomState.zoomLevel = i2;
                    z = true;
                }
                if (z) {
                    pageZoomState.notifyChanged();
                    return;
                }
                return;
        }
    }
}
