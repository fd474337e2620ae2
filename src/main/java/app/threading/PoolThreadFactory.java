/*
 * Wraps each task so the new thread first sets its Android thread priority and then runs the task;
 * the delegate still creates the thread itself.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

/** Makes the delegate's threads run at an Android thread priority. */
public final class PoolThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int priority;

    public PoolThreadFactory(ThreadFactory delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        });
    }
}
