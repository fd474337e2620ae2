/*
 * Throws IllegalStateException unless the caller runs on the thread owning the main Looper.
 */
package util;

import android.os.Looper;

/** CameraX's Threads.checkMainThread. */
public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
