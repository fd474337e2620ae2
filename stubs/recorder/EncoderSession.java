// Stand-in for CameraX's VideoEncoderSession: state 1 NOT_INITIALIZED, 2 INITIALIZING,
// 3 PENDING_RELEASE, 4 READY, 5 RELEASED.
package recorder;

import java.util.concurrent.Executor;

import camera.VideoSurfaceRequest;
import futures.FutureCompleter;
import futures.LinkedFuture;

public class EncoderSession {
    public final Object encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    public int state = 1;
    public VideoSurfaceRequest surfaceRequest;
    public FutureCompleter releasedCompleter;
    public LinkedFuture releasedFuture;
    public FutureCompleter readyToReleaseCompleter;
    public LinkedFuture readyToReleaseFuture;

    public EncoderSession(Object encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

    public void terminate() {
        state = 5;
        if (releasedCompleter != null) {
            releasedCompleter.set(null);
        }
    }
}
