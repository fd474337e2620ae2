// Stand-in for AppCompat's AppCompatDelegateImpl, the members its action-mode wrapper reads.
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actions.ActionMode;

import viewcompat.ViewPropertyAnimatorCompat;

public class CompatDelegate {
    public ViewGroup subDecor;
    public Window window;
    public PopupWindow actionModePopup;
    public Runnable showPopupRunnable;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public Object callback;
    public ActionMode actionMode;

    /** The status guard shows only while an action mode is up. */
    public void updateStatusGuard() {
        if (subDecor != null && actionMode == null) {
            subDecor.requestLayout();
        }
    }
}
