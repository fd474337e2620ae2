// Stand-in for CameraX's SurfaceProcessorWithExecutor as the processor node calls it.
package config;

import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();

    /** Runs the task; if it throws, the fallback runs instead. */
    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
