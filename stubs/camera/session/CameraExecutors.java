// Stands in for CameraX's CameraThreadConfig: the executor camera work runs on.
package camera.session;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    public final Executor executor;

    public CameraExecutors(Executor executor) {
        this.executor = executor;
    }
}
