/*
 * Applies a background photo query result on the main thread, and ignores it unless the picker is
 * active and its generation still equals the token. Kind 0 passes the list to mediaSource.submit.
 * Any other kind appends a batch of photos to the grid, advances the paging state, and refreshes
 * the empty view and summary; if the full-screen viewer is open it also rebinds the viewer's
 * slots.
 */
package app.drametor.ui;

import android.widget.TextView;

import java.util.ArrayList;

public final class ListUpdater implements Runnable {
    public final int kind;
    public final PhotoPickerView album;
    public final int token;
    public final ArrayList pages;

    public ListUpdater(PhotoPickerView picker, int token, ArrayList items, int kind) {
        this.kind = kind;
        this.album = picker;
        this.token = token;
        this.pages = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoPickerView photo_picker_view = this.album;
                int i = this.token;
                ArrayList arrayList = this.pages;
                if (photo_picker_view.active && photo_picker_view.loadGeneration == i) {
                    photo_picker_view.mediaSource.submit((ArrayList) arrayList);
                    photo_picker_view.albums = arrayList;
                    return;
                }
                return;
            default:
                PhotoPickerView photo_picker_view2 = this.album;
                int i2 = this.token;
                ArrayList arrayList2 = this.pages;
                if (!photo_picker_view2.active || photo_picker_view2.loadGeneration != i2) {
                    return;
                }
                photo_picker_view2.loading = false;
                int size = photo_picker_view2.nextPage;
                // nextPage advances by the count actually received: 0 becomes 200 after a full
                // batch and 200 becomes 237 after a batch of 37, which also sets canLoadMore
                // false.
                photo_picker_view2.nextPage = size + arrayList2.size();
                // A full batch of 200 means more may follow
                photo_picker_view2.canLoadMore = arrayList2.size() == 200;
                photo_picker_view2.photos.addAll((ArrayList) arrayList2);
                photo_picker_view2.adapter.notifyDataSetChanged();
                TextView emptyView = photo_picker_view2.emptyView;
                emptyView.setText("此相册暂无可访问的 JPG / PNG 图片");
                // The empty text is set on every batch but is shown (VISIBLE, 0) only when the
                // list is still empty after the append.
                photo_picker_view2.emptyView.setVisibility(photo_picker_view2.photos.isEmpty() ? 0 : 8);
                photo_picker_view2.updateSummary();
                // pagerContainer is set only once AlbumItemClickListener has built the viewer, so
                // only an open viewer is rebound to see the new photos.
                if (photo_picker_view2.sessionView != null) {
                    photo_picker_view2.bindSlots();
                }
        }
    }
}
