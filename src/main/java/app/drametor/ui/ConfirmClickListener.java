/*
 * Handles a confirmation dialog's button by running one of two deferred operations on the
 * activity, chosen by action. With action 0 the payload is an ActionTask, which runs after the
 * edit error flag is cleared, and the editor is then redrawn. Any other action treats the payload
 * as a ScanPage: it is removed from the session store, the store is saved, and the page grid is
 * shown. The payload type must match the action, or the cast throws ClassCastException.
 */
package app.drametor.ui;

import android.content.DialogInterface;

import com.peldario.app.drametor.DrameTorActivity;

import kotlin.jvm.internal.Intrinsics;

import action.ActionTask;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DrameTorActivity activity;
    public final Object payload;

    public ConfirmClickListener(DrameTorActivity drameTorActivity, Object payload, int action) {
        this.action = action;
        this.activity = drameTorActivity;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DrameTorActivity drameTorActivity;
        switch (this.action) {
            case 0:
                ActionTask actionTask = (ActionTask) this.payload;
                drameTorActivity = this.activity;
                // Cleared before the task runs, so refreshEditor sees only what this task leaves
                // set.
                drameTorActivity.editErrored = false;
                actionTask.call();
                drameTorActivity.refreshEditor();
                return;
            default:
                ScanPage scanPage = (ScanPage) this.payload;
                drameTorActivity = this.activity;
                ScanSessionStore scanSessionStore = drameTorActivity.store;
                // store is a late-initialized property; reading it before it is set throws
                // UninitializedPropertyAccessException naming "store".
                if (scanSessionStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                scanSessionStore.pages.remove(scanPage);
                ScanSessionStore scanSessionStore2 = drameTorActivity.store;
                if (scanSessionStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // Saving comes after the removal, so the persisted session no longer holds the
                // page when the grid is rebuilt.
                scanSessionStore2.save();
                drameTorActivity.showPageGrid();
                return;
        }
    }
}
