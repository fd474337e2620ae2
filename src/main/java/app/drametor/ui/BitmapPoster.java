/*
 * A Runnable whose kind field picks one of three tasks. Kinds 0 and 1 hand a decoded bitmap to a
 * PhotoPickerView. Any other kind queries MediaStore for one page of images. Before using a
 * bitmap, the delivery kinds check that the picker is still active and that its loadGeneration and
 * sessionGeneration still equal the values captured at construction. A mismatch marks the result
 * as stale, and the bitmap is recycled instead of used. The query kind does not update the picker
 * directly: it posts a ListUpdater or an ErrorPoster to the picker's mainHandler, tagged with the
 * request epoch.
 */
package app.drametor.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.codec.Closeables;

public final class BitmapPoster implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Holds the bucket id String for the query task, or the loaded Photo for the delivery kinds.
     */
    public final Object subject;
    public final PhotoPickerView picker;
    /**
     * Holds the CancellationSignal for the query task, or the decoded Bitmap for the delivery
     * kinds.
     */
    public final Object attachment;
    /**
     * Holds the load generation for the delivery kinds, or the MediaStore row offset for the query
     * task.
     */
    public final int generationOrOffset;
    /**
     * Compared against sessionGeneration by the delivery kinds, and passed on to the posted
     * runnable by the query task.
     */
    public final int epoch;

    /**
     * Always builds the query task (kind 2). A null bucketId leaves out the bucket filter, so
     * images from every bucket are listed.
     */
    public BitmapPoster(String bucketId, PhotoPickerView picker, CancellationSignal cancellationSignal, int offset, int epoch) {
        this.kind = 2;
        this.subject = bucketId;
        this.picker = picker;
        this.attachment = cancellationSignal;
        this.generationOrOffset = offset;
        this.epoch = epoch;
    }

    public BitmapPoster(PhotoPickerView picker, int generation, int epoch, Photo photo, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.generationOrOffset = generation;
        this.epoch = epoch;
        this.subject = photo;
        this.attachment = bitmap;
    }

    @Override
    public final void run() {
        Photo shownPhoto;
        CropView currentPage;
        switch (this.kind) {
            case 0: {
                PhotoPickerView photoPickerView = this.picker;
                final Photo loadedPhoto = (Photo) this.subject;
                final int generation = this.generationOrOffset;
                final int epoch = this.epoch;
                final Bitmap bitmap = (Bitmap) this.attachment;
                // Any change of active state, generation or epoch, or of which photo sits at
                // currentIndex, discards the bitmap. For example, if the user swipes from index 3
                // to 4 before decoding ends, the photo at 4 has a different id and this bitmap is
                // recycled. getOrNull gives null for an index out of range, which is also treated
                // as stale.
                if (!photoPickerView.active || photoPickerView.loadGeneration != generation || photoPickerView.sessionGeneration != epoch || (shownPhoto = (Photo) collections.IterableOps.getOrNull(photoPickerView.currentIndex, photoPickerView.photos)) == null || shownPhoto.id != loadedPhoto.id) {
                    bitmap.recycle();
                    return;
                }
                Long currentId = photoPickerView.currentId;
                long loadedId = loadedPhoto.id;
                // A second guard that also requires currentId to name the loaded photo. A null
                // currentId counts as a mismatch.
                if (currentId == null || currentId.longValue() != loadedId) {
                    bitmap.recycle();
                    return;
                }
                photoPickerView.currentBitmap = bitmap;
                SwipePagerView swipePagerView = photoPickerView.pager;
                if (swipePagerView != null && (currentPage = swipePagerView.getCurrent()) != null) {
                    // The page is keyed by the photo id as text, for example id 42 becomes "42".
                    currentPage.setImageWithKey(bitmap, String.valueOf(loadedPhoto.id));
                }
                TextView statusView = photoPickerView.errorView;
                if (statusView != null) {
                    statusView.setText("双击恢复 · 放大时拖动查看");
                    return;
                }
                return;
            }
            case 1: {
                PhotoPickerView photoPickerView = this.picker;
                final Photo loadedPhoto = (Photo) this.subject;
                final int generation = this.generationOrOffset;
                final int epoch = this.epoch;
                final Bitmap bitmap = (Bitmap) this.attachment;
                // Unlike kind 0, this does not require the photo to be current, only that the
                // picker state still matches and sessionView is still set.
                if (!photoPickerView.active || photoPickerView.loadGeneration != generation || photoPickerView.sessionGeneration != epoch || photoPickerView.sessionView == null) {
                    bitmap.recycle();
                    return;
                }
                // This runs before the neighbour check, so the id leaves pendingIds whether the
                // bitmap ends up cached or recycled.
                photoPickerView.pendingIds.remove(loadedPhoto.id);
                // Cache the bitmap only if the photo is the current one or one of its direct neighbours.
                ranges.IntProgression neighbours = new ranges.IntProgression(photoPickerView.currentIndex - 1, photoPickerView.currentIndex + 1, 1);
                boolean cached = false;
                boolean isCollection = (Object) neighbours instanceof Collection;
                if (!isCollection || !((Collection) (Object) neighbours).isEmpty()) {
                    Iterator iterator = neighbours.iterator();
                    while (true) {
                        ranges.IntProgressionIterator indexIterator = (ranges.IntProgressionIterator) iterator;
                        if (!indexIterator.c) {
                            break;
                        } else {
                            Photo neighbour = (Photo) collections.IterableOps.getOrNull(indexIterator.nextInt(), photoPickerView.photos);
                            if (neighbour != null && neighbour.id == loadedPhoto.id) {
                                photoPickerView.loadedBitmaps.put(loadedPhoto.id, bitmap);
                                cached = true;
                                break;
                            }
                        }
                    }
                }
                // A photo no longer next to the current one is recycled like a stale result.
                if (!cached) {
                    bitmap.recycle();
                }
                // Slots are rebound whether or not the bitmap was kept.
                photoPickerView.bindSlots();
                return;
            }
            default: {
                String bucketId = (String) this.subject;
                PhotoPickerView photoPickerView = this.picker;
                Handler handler = photoPickerView.mainHandler;
                final CancellationSignal cancellationSignal = (CancellationSignal) this.attachment;
                final int offset = this.generationOrOffset;
                final int requestEpoch = this.epoch;
                try {
                    ArrayList photos = new ArrayList();
                    StringBuilder selectionBuilder = new StringBuilder("mime_type IN (?,?)");
                    // With a bucket id the selection has three placeholders, matching the
                    // three-element selectionArgs below. Without one it has two.
                    selectionBuilder.append(bucketId != null ? " AND bucket_id = ?" : "");
                    String selection = selectionBuilder.toString();
                    String[] selectionArgs = bucketId != null ? new String[]{"image/jpeg", "image/png", bucketId} : new String[]{"image/jpeg", "image/png"};
                    String[] projection = {"_id", "_display_name"};
                    Cursor cursor;
                    // On API 26 and later, the selection, sort, limit and offset travel as
                    // query-argument Bundle keys. Older builds append LIMIT and OFFSET to the
                    // sort-order string instead. Either way a page holds at most 200 rows, newest
                    // first with ties broken by _id. For example, offset 400 returns rows 401 to
                    // 600.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Bundle queryArgs = new Bundle();
                        queryArgs.putString("android:query-arg-sql-selection", selection);
                        queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                        queryArgs.putString("android:query-arg-sql-sort-order", "date_added DESC, _id DESC");
                        queryArgs.putInt("android:query-arg-limit", 200);
                        queryArgs.putInt("android:query-arg-offset", offset);
                        ContentResolver contentResolver = photoPickerView.getContext().getContentResolver();
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        cursor = contentResolver.query(uri, projection, queryArgs, cancellationSignal);
                    } else {
                        cursor = photoPickerView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "date_added DESC, _id DESC LIMIT 200 OFFSET " + offset, cancellationSignal);
                    }
                    // A null cursor becomes an exception, which the outer catch reports through
                    // ErrorPoster.
                    if (cursor == null) {
                        throw new IllegalStateException("相册读取失败");
                    }
                    Closeable closeable = cursor;
                    try {
                        Cursor rows = (Cursor) closeable;
                        while (rows.moveToNext()) {
                            // Column indices follow the projection order: 0 is _id and 1 is
                            // _display_name. A null display name is replaced by a fixed fallback
                            // label.
                            long id = rows.getLong(0);
                            String string = rows.getString(1);
                            if (string == null) {
                                string = "照片";
                            }
                            photos.add(new Photo(string, id));
                        }
                    } catch (Throwable failure) {
                        // Close the cursor while keeping the original failure as the primary exception.
                        Closeables.closeFinally(closeable, failure);
                        throw failure;
                    }
                    // On the success path the cursor is closed before the page is posted.
                    closeable.close();
                    handler.post(new ListUpdater(photoPickerView, requestEpoch, photos, 1));
                    return;
                } catch (Exception e) {
                    handler.post(new ErrorPoster(photoPickerView, requestEpoch, e, 1));
                    return;
                }
            }
        }
    }
}
