// Stand-in for AppCompat's AppCompatCallback.
package appcompat;

import actions.ActionMode;

public interface CompatCallback {
    void onSupportActionModeFinished(ActionMode mode);
}
