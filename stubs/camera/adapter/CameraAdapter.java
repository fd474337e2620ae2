// Stands in for camera2-pipe-integration's CameraInternalAdapter: the CameraInternal of one camera.
package camera.adapter;

import camera.control.UseCaseManager;
import camera.control.UseCaseThreads;
import camera.session.SessionCallbacks;
import camera.session.SessionProcessor;
import scope.CameraHandle;

/**
 * Only stores its parts; the real adapter implements CameraInternal methods such as open and
 * close.
 */
public class CameraAdapter {
    public final CameraHandle camera;
    public final UseCaseManager manager;
    public final SessionProcessor processor;
    public final SessionCallbacks callbacks;
    public final UseCaseThreads threads;
    public final CameraStateRegistry registry;

    public CameraAdapter(CameraHandle camera, UseCaseManager manager, SessionProcessor processor,
            SessionCallbacks callbacks, UseCaseThreads threads, CameraStateRegistry registry) {
        this.camera = camera;
        this.manager = manager;
        this.processor = processor;
        this.callbacks = callbacks;
        this.threads = threads;
        this.registry = registry;
    }
}
