/*
 * Reapplies immersive mode to MainActivity's window each time it runs. Both kind values lead to
 * the same call, so the kind given at construction does not change the effect. The window is
 * fetched at run time rather than at construction, so it is the one current when the task
 * executes.
 */
package plugin;

import android.view.Window;

import app.camerax.pigeon.WindowUtil;

import com.peldario.app.MainActivity;

public final class WindowRefreshTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public WindowRefreshTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity;
        switch (this.kind) {
            case 0:
                mainActivity = this.activity;
                Window window = mainActivity.getWindow();
                WindowUtil.reapplyImmersive(window);
                break;
            default:
                mainActivity = this.activity;
                Window window2 = mainActivity.getWindow();
                WindowUtil.reapplyImmersive(window2);
                break;
        }
    }
}
