/*
 * Asks the photo picker for more items whenever the visible part of the grid reaches within 24
 * items of the end; scroll-state changes are ignored.
 */
package app.widget;

import android.widget.AbsListView;

import app.drametor.ui.PhotoPickerView;

/** Loads the next page of photos when the grid is scrolled near its end. */
public final class GridScrollListener implements AbsListView.OnScrollListener {
    public final PhotoPickerView picker;
    public final int kind;

    public GridScrollListener(PhotoPickerView picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 100 items, first visible 70 and 8 visible gives 78 >= 76, so loadMore runs; an
        // empty grid never triggers it.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 24) {
            picker.loadMore();
        }
    }
}
