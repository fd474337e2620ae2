/*
 * Routes a dialog button press to one of several actions on either the editor activity or the
 * photo picker, keyed by the int given at construction. The activity actions discard edits, cancel
 * the scan session and close the activity, clear an edit error and redraw, or undo a batch apply.
 * Any other action treats the pressed item index as an album choice in the picker.
 */
package app.drametor.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * action picks the behaviour and the target type. Actions 0–3 expect DrameTorActivity, the rest
 * PhotoPickerView, and a mismatch throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public DialogClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DrameTorActivity drameTorActivity;
        switch (this.action) {
            case 0:
                DrameTorActivity discardingActivity = (DrameTorActivity) this.target;
                discardingActivity.discardEdits();
                return;
            case 1:
                DrameTorActivity cancellingActivity = (DrameTorActivity) this.target;
                ScanSessionStore scanSessionStore = cancellingActivity.store;
                if (scanSessionStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // The session is marked cancelled and saved before the activity finishes, so the
                // persisted state records the cancel; result code 0 is Activity.RESULT_CANCELED.
                scanSessionStore.state = "cancelled";
                scanSessionStore.save();
                cancellingActivity.setResult(0);
                cancellingActivity.finish();
                return;
            case 2:
                drameTorActivity = (DrameTorActivity) this.target;
                // Clears the error flag and redraws without running any edit, which dismisses the
                // error state.
                drameTorActivity.editErrored = false;
                drameTorActivity.refreshEditor();
                return;
            case 3:
                drameTorActivity = (DrameTorActivity) this.target;
                drameTorActivity.undoBatchApply();
                return;
            default:
                PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                // which is the chosen list index and must be within albums; the id and the button
                // label come from the same album, and then the grid reloads for it.
                photoPickerView.albumId = ((Album) ((List) photoPickerView.albums).get(which)).id;
                photoPickerView.switchAlbumButton.setText(((Album) ((List) photoPickerView.albums).get(which)).name);
                photoPickerView.refresh();
                return;
        }
    }
}
