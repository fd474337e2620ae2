/*
 * A view that is inactive or has moved to a newer load generation skips the decode entirely. Both
 * outcomes are posted as a PreviewTask carrying the token; the success form carries the key,
 * bitmap and image view, and the failure form carries the image view, key and photo instead of a
 * bitmap.
 */
package app.drametor.ui;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Size;
import android.widget.ImageView;

import app.channel.ErrorLog;

// Background task that decodes a single photo thumbnail via loadThumbnail
// (API 29+) or MediaStore.Images.Thumbnails.getThumbnail on older versions,
// then posts the result, or the failure, to the main thread.
public final class ThumbnailLoadTask implements Runnable {
    public final PhotoPickerView view; public final int token;
    public final Photo photo; public final CancellationSignal cancellationSignal;
    public final String key; public final ImageView imageView;

    public ThumbnailLoadTask(PhotoPickerView view,int token,Photo photo,CancellationSignal cancellationSignal,
            String key,ImageView imageView) {
        this.view=view;this.token=token;this.photo=photo;
        this.cancellationSignal=cancellationSignal;this.key=key;this.imageView=imageView;
    }

    @Override public final void run() {
        final PhotoPickerView view = this.view;
        final int token = this.token;
        final Photo photo = this.photo;
        final CancellationSignal signal = this.cancellationSignal;
        final String key = this.key;
        final ImageView target = this.imageView;
        // Skips the load when the view is inactive or a newer load generation has started since
        // this task was queued.
        if (!view.active || view.loadGeneration != token) return;
        try {
            Uri uri = photo.toUri();
            Bitmap thumb;
            if (Build.VERSION.SDK_INT >= 29) {
                // Cancelling the signal makes loadThumbnail throw, and that case is handled by the
                // catch below.
                thumb = view.getContext().getContentResolver()
                        .loadThumbnail(uri, new Size(320, 320), signal);
            } else {
                // ContentUris.parseId recovers photo's id from the Uri built just above.
                thumb = android.provider.MediaStore.Images.Thumbnails.getThumbnail(
                        view.getContext().getContentResolver(),
                        ContentUris.parseId(uri),
                        android.provider.MediaStore.Images.Thumbnails.MINI_KIND, null);
                // A null thumbnail on this older path is reported through ErrorLog.illegalState.
                if (thumb == null) {
                    ErrorLog.illegalState("缩略图不可用");
                }
            }
            view.mainHandler.post(new PreviewTask(view, token, key, thumb, target));
        } catch (Exception e) {
            // Any failure, including a cancelled load, is posted with the photo in place of a
            // bitmap.
            view.mainHandler.post(new PreviewTask(view, token, target, key, photo));
        }
    }
}
