/*
 * Lazily makes a single HandlerExecutor for the main looper and hands that same executor to every
 * caller.
 */
package app.camerax.pigeon;

import android.os.Handler;
import android.os.Looper;

import executors.HandlerExecutor;

/** The shared executor of the main thread. */
public final class MainThreadHandlers {
    private static volatile HandlerExecutor mainExecutor;

    private MainThreadHandlers() {
    }

    public static HandlerExecutor mainExecutor() {
        // Double-checked locking: the volatile read skips the lock once the executor is set, and
        // the second check inside the lock stops two threads from both creating one.
        if (mainExecutor == null) {
            synchronized (MainThreadHandlers.class) {
                if (mainExecutor == null) {
                    mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return mainExecutor;
    }
}
