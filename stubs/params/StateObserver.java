// Stands in for camera2-pipe-integration's state observer of a camera, run on the use-case threads.
package params;

import camera.control.CameraProperties;
import camera.control.UseCaseLifecycle;
import camera.control.UseCaseThreads;

public class StateObserver {
    public final CameraProperties properties;
    public final UseCaseThreads threads;
    public final UseCaseLifecycle lifecycle;

    public StateObserver(CameraProperties properties, UseCaseThreads threads, UseCaseLifecycle lifecycle) {
        this.properties = properties;
        this.threads = threads;
        this.lifecycle = lifecycle;
    }
}
