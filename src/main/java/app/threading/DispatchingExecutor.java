/*
 * Executor whose constructor fixes one of three routes for every command: posting to an Android
 * Handler, forwarding to a Poster, or running on its own single-thread executor whose threads come
 * from a NumberedThreadFactory. execute switches on that mode and passes the command on unchanged.
 * The static instance field is volatile so a shared executor assigned to it is visible across
 * threads.
 */
package app.threading;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import factories.NumberedThreadFactory;

import posting.Poster;

/**
 * 将任务交给 Handler、Poster 或单线程池执行的 Executor
 */
public final class DispatchingExecutor implements Executor {
    public static volatile DispatchingExecutor instance;

    public final int mode;

    public final Object target;

    public DispatchingExecutor(Handler handler) {
        this.mode = 0;
        // Only the Handler route checks its target for null at construction.
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    public DispatchingExecutor(Poster poster) {
        this.mode = 1;
        this.target = poster;
    }

    public DispatchingExecutor() {
        this.mode = 2;
        this.target = Executors.newSingleThreadExecutor(new NumberedThreadFactory(1));
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                // Only the Handler route rejects a null command up front; the other routes pass it
                // straight through.
                Objects.requireNonNull(command);
                Handler handler = (Handler) target;
                boolean posted = handler.post(command);
                // post returns false when the handler's looper is exiting, and that case is handed
                // to ThrowHelpers.shuttingDown.
                if (!posted) {
                    androidx.fragment.app.ThrowHelpers.shuttingDown(handler);
                }
                return;
            case 1:
                ((Poster) target).post(command);
                return;
            // Mode 2 lands here, since no constructor sets any other value.
            default:
                ((ExecutorService) target).execute(command);
        }
    }
}
