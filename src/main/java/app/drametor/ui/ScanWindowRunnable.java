/*
 * Runs one of several activity-side jobs, chosen by branch. Branch 0 ends a job that ran out of
 * memory. Branch 1 and the default reapply immersive mode to the window. Branch 2 takes the
 * store's session id out of the shared set of open ids. When the store is not editing, it also
 * discards stale sessions and clears the pages.
 */
package app.drametor.ui;

import android.app.Dialog;
import android.view.Window;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.Set;

import app.camerax.pigeon.WindowUtil;

public final class ScanWindowRunnable implements Runnable {
    public final int branch;
    public final DrameTorActivity activity;

    public ScanWindowRunnable(DrameTorActivity drameTorActivity, int branch) {
        this.branch = branch;
        this.activity = drameTorActivity;
    }

    @Override
    public final void run() {
        DrameTorActivity drameTorActivity = this.activity;
        switch (this.branch) {
            case 0:
                // Busy is cleared and the dialog closed before the lifecycle check, so they reset
                // even while the activity is finishing.
                drameTorActivity.busy = false;
                Dialog dialog = drameTorActivity.exportDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!drameTorActivity.isFinishing() && !drameTorActivity.isDestroyed()) {
                    drameTorActivity.showError(new IllegalStateException("内存不足，请减少页数或图片尺寸"));
                    return;
                }
                return;
            case 1:
                Window window = drameTorActivity.getWindow();
                window.getClass();
                WindowUtil.reapplyImmersive(window);
                return;
            case 2:
                ScanSessionStore scanSessionStore = drameTorActivity.store;
                if (scanSessionStore != null) {
                    boolean editing = ma.h_2.a(scanSessionStore.state, "editing");
                    ScanSessionStore scanSessionStore2 = drameTorActivity.store;
                    if (editing) {
                        if (scanSessionStore2 == null) {
                            ma.h_2.c("store");
                            throw null;
                        } else if (scanSessionStore2.sessionId != null) {
                            Set set = ScanSessionStore.openSessionIds;
                            // openSessionIds is a static set shared by every store, so removal
                            // locks on the set itself.
                            synchronized (set) {
                                set.remove(scanSessionStore2.getSessionId());
                            }
                        }
                    } else if (scanSessionStore2 == null) {
                        ma.h_2.c("store");
                        throw null;
                    } else if (scanSessionStore2.sessionId != null) {
                        Set set2 = ScanSessionStore.openSessionIds;
                        synchronized (set2) {
                            set2.remove(scanSessionStore2.getSessionId());
                        }
                        // Only outside the editing state are stale sessions discarded and the page
                        // list emptied; while editing, the pages are kept.
                        scanSessionStore2.discardStaleSessions();
                        scanSessionStore2.pages.clear();
                    }
                } else {
                    ma.h_2.c("store");
                    throw null;
                }
                return;
            default:
                Window window2 = drameTorActivity.getWindow();
                window2.getClass();
                WindowUtil.reapplyImmersive(window2);
                return;
        }
    }
}
