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
                PhotoPickerView picker = this.album;
                int token = this.token;
                ArrayList albums = this.pages;
                if (picker.active && picker.loadGeneration == token) {
                    picker.mediaSource.submit(albums);
                    picker.albums = albums;
                    return;
                }
                return;
            default:
                PhotoPickerView photoPicker = this.album;
                int batchToken = this.token;
                ArrayList batch = this.pages;
                if (!photoPicker.active || photoPicker.loadGeneration != batchToken) {
                    return;
                }
                photoPicker.loading = false;
                int size = photoPicker.nextPage;
                // nextPage advances by the count actually received: 0 becomes 200 after a full
                // batch and 200 becomes 237 after a batch of 37, which also sets canLoadMore
                // false.
                photoPicker.nextPage = size + batch.size();
                // A full batch of 200 means more may follow
                photoPicker.canLoadMore = batch.size() == 200;
                photoPicker.photos.addAll(batch);
                photoPicker.adapter.notifyDataSetChanged();
                TextView emptyView = photoPicker.emptyView;
                emptyView.setText("此相册暂无可访问的 JPG / PNG 图片");
                // The empty text is set on every batch but is shown (VISIBLE, 0) only when the
                // list is still empty after the append.
                photoPicker.emptyView.setVisibility(photoPicker.photos.isEmpty() ? 0 : 8);
                photoPicker.updateSummary();
                // sessionView is set only once AlbumItemClickListener has built the viewer, so
                // only an open viewer is rebound to see the new photos.
                if (photoPicker.sessionView != null) {
                    photoPicker.bindSlots();
                }
        }
    }
}
