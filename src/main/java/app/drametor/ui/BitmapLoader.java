/*
 * Runs one step of photo decoding for the picker, selected by kind. Kind 0, which AlbumCallable
 * queues on selectExecutor for the detail view, decodes with true; kind 1 decodes with false. Both
 * post a BitmapPoster to mainHandler on success, or a failure step on error. Kinds 2 to 4 are
 * those failure steps. Every step first checks that the picker is active and that generation and
 * epoch still equal the captured token and position, so work from a replaced session is dropped.
 */
package app.drametor.ui;

import android.graphics.Bitmap;

import collections.ListOps;

public final class BitmapLoader implements Runnable {
    public final int kind;
    public final PhotoPickerView album;
    public final int token;
    /**
     * Compared with the picker's epoch, not used as a list index.
     */
    public final int position;
    public final Photo item;

    public BitmapLoader(PhotoPickerView album, int token, int position, Photo item, int kind) {
        this.kind = kind;
        this.album = album;
        this.token = token;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PhotoPickerView album = this.album;
                int i = this.token;
                int i2 = this.position;
                Photo photo = this.item;
                if (album.active && album.loadGeneration == i && album.sessionGeneration == i2) {
                    try {
                        Bitmap bitmap = album.decodeBitmap(photo, true);
                        album.mainHandler.post(new BitmapPoster(album, i, i2, photo, bitmap, 0));
                        return;
                    } catch (OutOfMemoryError unused) {
                        // When memory runs out during the detail decode, ViewUpdateRunnable kind 0
                        // is posted instead of the ordinary failure step.
                        album.mainHandler.post(new ViewUpdateRunnable(album, i, i2, 0));
                        return;
                    } catch (Exception unused2) {
                        // Any other decode failure posts kind 2, which reports the failure only if
                        // the photo is still being shown.
                        album.mainHandler.post(new BitmapLoader(album, i, i2, photo, 2));
                        return;
                    }
                }
                return;
            case 1:
                PhotoPickerView album2 = this.album;
                int i3 = this.token;
                int i4 = this.position;
                Photo photo2 = this.item;
                if (album2.active && album2.loadGeneration == i3 && album2.sessionGeneration == i4) {
                    try {
                        Bitmap bitmap2 = album2.decodeBitmap(photo2, false);
                        album2.mainHandler.post(new BitmapPoster(album2, i3, i4, photo2, bitmap2, 1));
                        return;
                    } catch (OutOfMemoryError unused3) {
                        // In kind 1 both memory and other failures lead to the same outcome,
                        // through kind 4 and kind 3 respectively.
                        album2.mainHandler.post(new BitmapLoader(album2, i3, i4, photo2, 4));
                        return;
                    } catch (Exception unused4) {
                        album2.mainHandler.post(new BitmapLoader(album2, i3, i4, photo2, 3));
                        return;
                    }
                }
                return;
            case 2:
                PhotoPickerView album3 = this.album;
                int i5 = this.token;
                int i6 = this.position;
                Photo photo3 = this.item;
                if (album3.active && album3.loadGeneration == i5 && album3.sessionGeneration == i6) {
                    // The failure is reported only if the viewer still shows this photo; if the
                    // current photo has changed, it is dropped silently.
                    Photo s = (Photo) ListOps.getOrNull(album3.currentIndex, album3.photos);
                    if (s != null && s.id == photo3.id) {
                        album3.onPhotoLoadFailed(photo3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PhotoPickerView album4 = this.album;
                int i7 = this.token;
                int i8 = this.position;
                Photo photo4 = this.item;
                if (album4.active && album4.loadGeneration == i7 && album4.sessionGeneration == i8) {
                    // The id leaves pendingIds before the failure is reported.
                    album4.pendingIds.remove(photo4.id);
                    album4.onPhotoLoadFailed(photo4);
                    return;
                }
                return;
            default:
                PhotoPickerView album5 = this.album;
                int i9 = this.token;
                int i10 = this.position;
                Photo photo5 = this.item;
                if (album5.active && album5.loadGeneration == i9 && album5.sessionGeneration == i10) {
                    album5.pendingIds.remove(photo5.id);
                    album5.onPhotoLoadFailed(photo5);
                    return;
                }
                return;
        }
    }
}
