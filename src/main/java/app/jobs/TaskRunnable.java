/*
 * Queries MediaStore once off the main thread. A single cursor pass builds the albums and the set
 * of present ids, and that set decides which picked ids to drop. Results reach the main thread as
 * three posts queued in order: prune the selection, update the album list, then load the first
 * page. Both lambdas check that the picker is still active and still on this generation, so a
 * closed or superseded picker ignores them.
 */
package app.jobs;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import app.drametor.ui.Album;
import app.drametor.ui.ErrorPoster;
import app.drametor.ui.ListUpdater;
import app.drametor.ui.PhotoPickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Kind 5: loads the picker's albums (JPG/PNG images grouped by bucket), drops picked ids that are no
 * longer readable, then posts the albums (ListUpdater 0) and starts the first page load; a failure
 * goes to ErrorPoster 0.
 */
public final class TaskRunnable implements Runnable {
    public final PhotoPickerView picker;
    public final CancellationSignal signal;
    public final Set selectedIds;
    public final int generation;
    public final int kind;

    public TaskRunnable(PhotoPickerView picker, CancellationSignal signal, Set selectedIds, int generation, int kind) {
        this.picker = picker;
        this.signal = signal;
        this.selectedIds = selectedIds;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            Bundle args = new Bundle();
            // The Bundle keys are the ContentResolver SQL-selection query arguments. The two
            // placeholders bind to the JPEG and PNG MIME types.
            args.putString("android:query-arg-sql-selection", MediaStore.Images.Media.MIME_TYPE + " IN (?, ?)");
            args.putStringArray("android:query-arg-sql-selection-args", new String[]{"image/jpeg", "image/png"});
            LinkedHashMap<String, String> names = new LinkedHashMap<>();
            LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
            LinkedHashSet<Long> present = new LinkedHashSet<>();
            // try-with-resources closes the cursor even when reading throws. A null cursor yields
            // no albums and marks every selected id as gone.
            try (Cursor cursor = picker.getContext().getContentResolver().query(uri, projection, args, signal)) {
                while (cursor != null && cursor.moveToNext()) {
                    // Every row counts as present, even one without a bucket, so photos without a
                    // bucket keep their selection.
                    present.add(cursor.getLong(0));
                    String bucket = cursor.getString(1);
                    if (bucket != null) {
                        String name = cursor.getString(2);
                        // A null display name falls back to the bucket id. A later row can
                        // overwrite the name, but albums keep the order in which buckets were
                        // first seen.
                        names.put(bucket, name != null ? name : bucket);
                        // merge starts a bucket at 1 and adds 1 per row, so three rows in one
                        // bucket give a count of 3.
                        counts.merge(bucket, 1, Integer::sum);
                    }
                }
            }
            ArrayList<Album> albums = new ArrayList<>();
            for (Map.Entry<String, String> entry : names.entrySet()) {
                albums.add(new Album(counts.get(entry.getKey()), entry.getKey(), entry.getValue()));
            }
            LinkedHashSet<Long> gone = new LinkedHashSet<>();
            // With selected {7, 9} and present {7, 8}, gone becomes {9}.
            for (Object id : selectedIds) {
                if (!present.contains(id)) {
                    gone.add((Long) id);
                }
            }
            picker.mainHandler.post(() -> {
                if (picker.active && picker.loadGeneration == generation) {
                    picker.selection.selected.removeAll(gone);
                    picker.updateSummary();
                }
            });
            picker.mainHandler.post(new ListUpdater(picker, generation, albums, 0));
            picker.mainHandler.post(() -> {
                if (picker.active && picker.loadGeneration == generation) {
                    picker.loadMore();
                }
            });
        } catch (Exception e) {
            // A failure in the query, including cancellation through the signal, is posted with
            // this generation for the picker to match.
            picker.mainHandler.post(new ErrorPoster(picker, generation, e, 0));
        }
    }
}
