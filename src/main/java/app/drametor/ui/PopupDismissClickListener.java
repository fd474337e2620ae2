/*
 * Click listener that always dismisses its popup first, then runs the callback only while the
 * activity is not busy. A click during busy work still closes the popup but drops the action.
 */
package app.drametor.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.peldario.app.drametor.DrameTorActivity;

public final class PopupDismissClickListener implements View.OnClickListener {

    public final PopupWindow popup;
    public final DrameTorActivity activity;
    public final functions.Function0 callback;

    public PopupDismissClickListener(PopupWindow popup, DrameTorActivity activity, functions.Function0 callback) {
        this.popup = popup;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.popup.dismiss();
        if (!this.activity.busy) {
            this.callback.a();
        }
    }
}
