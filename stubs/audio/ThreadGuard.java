// Stand-in for CameraX's audio-stream thread holder: released once, on its executor.
package audio;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadGuard {
    public final AtomicBoolean released = new AtomicBoolean();
    public final Executor executor;

    public ThreadGuard(Executor executor) {
        this.executor = executor;
    }
}
