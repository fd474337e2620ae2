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

    public AlbumCallable(PhotoPickerView picker, int kind) {
        this.kind = kind;
        this.album = picker;
    }

    @Override // action.ActionTask
    public final Object call() {
        switch (kind) {
            case 0:
                PhotoPickerView picker = this.album;
                ArrayList photos = picker.photos;
                // getOrNull accepts a negative or stale currentIndex, in which case nothing is
                // loaded.
                Photo photo = (Photo) ListOps.getOrNull(picker.currentIndex, photos);
                if (photo != null) {
                    Long currentId = picker.currentId;
                    long photoId = photo.id;
                    // Only load the detail bitmap once per photo
                    if (currentId == null || currentId.longValue() != photoId) {
                        // currentId is set before the load is queued, so repeated requests for the
                        // same photo queue only one BitmapLoader; generation and epoch go with it
                        // so the result can be dropped if either has changed.
                        picker.currentId = photo.id;
                        picker.selectExecutor.execute(new BitmapLoader(picker, picker.loadGeneration, picker.sessionGeneration, photo, 0));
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
                PhotoPickerView exportingPicker = this.album;
                // The LinkedHashSet keeps insertion order, so photos are exported in the order
                // they were selected.
                List selectedList = ListOps.toList((LinkedHashSet) exportingPicker.selection.selected);
                if (!selectedList.isEmpty()) {
                    // The import button is disabled before the export is queued, and an empty
                    // selection does nothing at all.
                    exportingPicker.importButton.setEnabled(false);
                    exportingPicker.loadExecutor.execute(new ExportTask(selectedList, exportingPicker, exportingPicker.loadGeneration));
                }
                return Unit.INSTANCE;
        }
    }
}
