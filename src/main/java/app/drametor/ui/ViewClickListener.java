/*
 * Dispatches photo picker clicks by action: closing the picker, opening the album chooser,
 * resetting the session, toggling selection of the current photo, or reloading the grid. The
 * toggle works on the picker's SelectionLimit, whose selected ids sit in an insertion-ordered set,
 * and it refreshes the summary and counter afterwards in every case.
 */
package app.drametor.ui;

import android.view.View;

import java.util.LinkedHashSet;

import app.collections.CollectionUtils;

import app.textdata.SelectionLimit;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoPickerView owner;

    public ViewClickListener(PhotoPickerView photoPickerView, int action) {
        this.action = action;
        this.owner = photoPickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.closeCallback.call();
                return;
            case 1:
                this.owner.showAlbumPicker();
                return;
            case 2:
                this.owner.resetSession();
                return;
            case 3:
                PhotoPickerView photoPickerView = this.owner;
                // When no photo is found at currentIndex, the toggle is skipped but the labels are
                // still refreshed.
                Photo photo = (Photo) CollectionUtils.getOrNull(photoPickerView.currentIndex, photoPickerView.photos);
                if (photo == null) {
                    photoPickerView.updateSummary();
                    photoPickerView.updateCounter();
                    return;
                }
                SelectionLimit selectionLimit = photoPickerView.selection;
                Long id = photo.id;
                // The cast requires selection.selected to be a LinkedHashSet.
                LinkedHashSet selectedIds = (LinkedHashSet) selectionLimit.selected;
                // Toggles the photo; adding is refused once the limit is reached.
                if (!selectedIds.remove(id)) {
                    // The cap is checked against selection.limit, while the toast text reports
                    // maxCount as the number of photos that can still be imported this time.
                    if (selectedIds.size() >= selectionLimit.limit) {
                        photoPickerView.showToast("本次最多还能导入 " + photoPickerView.maxCount + " 张");
                    } else {
                        selectedIds.add(id);
                    }
                }
                photoPickerView.updateSummary();
                photoPickerView.updateCounter();
                return;
            default:
                this.owner.refresh();
                return;
        }
    }
}
