/*
 * Dispatches a click by mode. Mode 0 opens the activity's page grid unless the activity is busy.
 * Any other mode casts the target to functions.Function0 and calls its a(), so the mode and the
 * target must match or the cast fails.
 */
package app.drametor.ui;

import android.view.View;

import com.peldario.app.drametor.DrameTorActivity;

public final class ScannerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ScannerClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DrameTorActivity activity = (DrameTorActivity) this.target;
                if (!activity.busy) {
                    activity.showPageGrid();
                    return;
                }
                return;
            default:
                ((functions.Function0) this.target).a();
                return;
        }
    }
}
