// Stand-in for ML Kit's ModelResource: a model loaded once before the first task that needs it,
// counted by its users, released when the last one closes.
package model;

import cancellation.CancellationSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.SettableTask;
import tasks.TaskSource;

public abstract class ModelResource {
    /** Runs the resource's tasks on the executor given with each. */
    public static final class TaskQueue {
        public void submit(Runnable task, Executor executor) {
            executor.execute(task);
        }
    }

    public final AtomicInteger refCount = new AtomicInteger();
    public final TaskQueue taskQueue = new TaskQueue();
    public volatile boolean loaded;

    protected abstract void loadModel() throws Exception;

    protected abstract void releaseModel();

    /** Loads the model if needed, then runs the callable; the task holds its result. */
    public SettableTask load(Executor executor, Callable callable, CancellationSource token) {
        TaskSource source = new TaskSource();
        taskQueue.submit(() -> {
            if (token.cancelled) {
                source.setException(new CancellationException());
                return;
            }
            try {
                synchronized (this) {
                    if (!loaded) {
                        loadModel();
                        loaded = true;
                    }
                }
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        }, executor);
        return source.task;
    }

    public synchronized void release() {
        if (loaded) {
            releaseModel();
            loaded = false;
        }
    }
}
