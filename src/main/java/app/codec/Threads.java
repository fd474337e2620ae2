/*
 * True when called on the thread that runs the main looper, which is the UI thread.
 */
package app.codec;

import android.os.Looper;

/** CameraX's Threads.isMainThread. */
public abstract class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
