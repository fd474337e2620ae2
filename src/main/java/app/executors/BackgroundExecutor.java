/*
 * Wraps a single-thread ExecutorService in a singleton, so every submitted task runs one after
 * another on the same named thread.
 */
package app.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread that telemetry reports run on, in order. */
public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "telemetry-background");
        // As a daemon, this thread does not keep the JVM from exiting.
        worker.setDaemon(true);
        return worker;
    });

    private BackgroundExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
