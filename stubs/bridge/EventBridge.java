// Stands in for camera2-pipe-integration's bridge from the camera's callbacks to the use-case threads.
package bridge;

import camera.control.UseCaseLifecycle;
import camera.control.UseCaseThreads;
import params.CameraEvents;

public class EventBridge {
    public final CameraEvents events;
    public final UseCaseThreads threads;
    public final UseCaseLifecycle lifecycle;

    public EventBridge(CameraEvents events, UseCaseThreads threads, UseCaseLifecycle lifecycle) {
        this.events = events;
        this.threads = threads;
        this.lifecycle = lifecycle;
    }
}
