/*
 * Bundles four picker actions behind ActionTask.call, selected by kind. Kind 0 requests the detail
 * bitmap for the current photo, 1 opens the album chooser, 2 asks for photo access through mediaSource, and any
 * other kind exports the selection. Every branch returns Unit.INSTANCE.
 */
package app.drametor.ui;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import action.ActionTask;
import collections.ListOps;
import kotlin.Unit;
import work.ExportTask;

public final class AlbumCallable implements ActionTask {

    public final int kind;
    public final PhotoPickerView album;

    public AlbumCallable(PhotoPickerView photo_picker_view, int i) {
        this.kind = i;
        this.album = photo_picker_view;
    }

    @Override // action.ActionTask
    public final Object call() {
        switch (kind) {
            case 0:
                PhotoPickerView photo_picker_view = this.album;
                ArrayList photos = photo_picker_view.photos;
                // getOrNull accepts a negative or stale currentIndex, in which case nothing is
                // loaded.
                Photo photo = (Photo) ListOps.getOrNull(photo_picker_view.currentIndex, photos);
                if (photo != null) {
                    Long l = photo_picker_view.currentId;
                    long j = photo.id;
                    // Only load the detail bitmap once per photo
                    if (l == null || l.longValue() != j) {
                        // currentId is set before the load is queued, so repeated requests for the
                        // same photo queue only one BitmapLoader; generation and epoch go with it
                        // so the result can be dropped if either has changed.
                        photo_picker_view.currentId = photo.id;
                        photo_picker_view.selectExecutor.execute(new BitmapLoader(photo_picker_view, photo_picker_view.loadGeneration, photo_picker_view.sessionGeneration, photo, 0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.album.showAlbumPicker();
                return Unit.INSTANCE;
            case 2:
                this.album.mediaSource.call();
                return Unit.INSTANCE;
            default:
                PhotoPickerView photo_picker_view2 = this.album;
                // The LinkedHashSet keeps insertion order, so photos are exported in the order
                // they were selected.
                List selectedList = ListOps.toList((LinkedHashSet) photo_picker_view2.selection.selected);
                if (!selectedList.isEmpty()) {
                    // The import button is disabled before the export is queued, and an empty
                    // selection does nothing at all.
                    photo_picker_view2.importButton.setEnabled(false);
                    photo_picker_view2.loadExecutor.execute(new ExportTask(selectedList, photo_picker_view2, photo_picker_view2.loadGeneration));
                }
                return Unit.INSTANCE;
        }
    }
}
