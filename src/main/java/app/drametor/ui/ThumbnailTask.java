/*
 * A Runnable that does one of two jobs for a page, chosen by the constructor's argument order.
 * Passing the page first renders a thumbnail and posts it to the activity's main handler. Passing
 * the activity first refreshes the crop view, but only while that page is still the one being
 * cropped.
 */
package app.drametor.ui;

import android.graphics.Bitmap;

import com.peldario.app.drametor.DrameTorActivity;

import app.camerax.pigeon.BitmapLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailTask implements Runnable {
    // 0 renders a thumbnail, anything else refreshes the crop view for this page.
    public final int action;
    public final DrameTorActivity activity;
    public final ScanPage page;

    public ThumbnailTask(DrameTorActivity drameTorActivity, ScanPage scanPage) {
        this.action = 1;
        this.activity = drameTorActivity;
        this.page = scanPage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                ScanPage scanPage = this.page;
                DrameTorActivity drameTorActivity = this.activity;
                try {
                    // Any exception during rendering is swallowed, so no result is posted and the
                    // caller gets no signal.
                    Bitmap bitmapRenderPage = BitmapLoader.renderPage(scanPage, 200);
                    // The bitmap reaches the activity through a ScanRunnable with code 4, run on
                    // mainHandler.
                    drameTorActivity.mainHandler.post(new ScanRunnable(drameTorActivity, 4, bitmapRenderPage));
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                DrameTorActivity drameTorActivity = this.activity;
                ScanPage scanPage = this.page;
                // Does nothing unless the screen is still in crop mode and the current page has
                // the same id as this task's page.
                if (Intrinsics.areEqual(drameTorActivity.screenMode, "crop")) {
                    ScanPage cropPage = drameTorActivity.currentPage;
                    if (Intrinsics.areEqual(cropPage != null ? cropPage.pageId : null, scanPage.pageId)) {
                        drameTorActivity.refreshCropView();
                    }
                }
                return;
            }
        }
    }

    public ThumbnailTask(ScanPage scanPage, DrameTorActivity drameTorActivity) {
        this.action = 0;
        this.page = scanPage;
        this.activity = drameTorActivity;
    }
}
