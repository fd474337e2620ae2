/*
 * One click listener shared by several controls. The action code decides which types target and
 * payload are cast to and what a click does. Actions 1 to 4 act only while the activity's busy
 * flag is false. Action 4 shows a wait toast when busy, while actions 1 to 3 silently do nothing.
 * Action 0 and the default ignore busy.
 */
package app.drametor.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.peldario.app.drametor.DrameTorActivity;

public final class ScanClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;
    public final Object payload;

    public ScanClickListener(KeyEvent.Callback callback, Object obj, int action) {
        this.action = action;
        this.target = callback;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        Object payload = this.payload;
        int action = this.action;
        switch (action) {
            case 0:
                DrameTorActivity drameTorActivity = (DrameTorActivity) target;
                Button button = (Button) payload;
                // Sets the shared cancel flag, then disables the button and changes its label, so
                // it cannot be pressed a second time while cancelling is under way.
                drameTorActivity.processCancelled.set(true);
                button.setEnabled(false);
                button.setText("\u6b63\u5728\u53d6\u6d88\u2026");
                return;
            case 1:
                DrameTorActivity drameTorActivity2 = (DrameTorActivity) target;
                functions.Function1 viewCallback = (functions.Function1) payload;
                if (!drameTorActivity2.busy) {
                    view.getClass();
                    // The clicked view itself is passed on, so one callback can serve several
                    // views.
                    viewCallback.f(view);
                    return;
                }
                return;
            case 2:
                DrameTorActivity drameTorActivity3 = (DrameTorActivity) target;
                String tool = (String) payload;
                if (!drameTorActivity3.busy) {
                    drameTorActivity3.switchTool(tool);
                    return;
                }
                return;
            case 3:
                DrameTorActivity drameTorActivity4 = (DrameTorActivity) target;
                ScanPage pageRecord = (ScanPage) payload;
                if (!drameTorActivity4.busy) {
                    drameTorActivity4.openCropEditor(pageRecord);
                    return;
                }
                return;
            case 4:
                DrameTorActivity drameTorActivity5 = (DrameTorActivity) target;
                functions.Function0 task = (functions.Function0) payload;
                if (!drameTorActivity5.busy) {
                    task.a();
                } else {
                    drameTorActivity5.showToast("正在处理，请稍候");
                }
                return;
            default:
                // Action 5 and any higher code land here and toggle the photo's id in the picker's
                // selection, with no busy check.
                PhotoPickerView.toggleSelection((PhotoPickerView) target, ((Photo) payload).id);
                return;
        }
    }
}
