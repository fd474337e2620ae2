// Stand-in for the Alipay SDK's AuthTask (authorisation, never granted here); a(task) ends the task's
// pending wait, as the SDK's accessor does.
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {
    private final Activity activity;
    private boolean waiting = true;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public static void a(AuthTask task) {
        synchronized (task) {
            task.waiting = false;
            task.notifyAll();
        }
    }
}
