// Stand-in for CameraX's CameraXExecutors.mainThreadExecutor scheduling.
package camerax;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Uses a daemon thread, not the main thread.
 */
public final class SchedulerProvider {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "CameraX-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    public static ScheduledExecutorService scheduler() {
        return SCHEDULER;
    }
}
