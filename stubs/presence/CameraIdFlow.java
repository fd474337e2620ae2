// Stand-in for camera-pipe's camera-ID flow collector.
package presence;

import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.CompletableTask;

public class CameraIdFlow {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public CompletableTask collectionJob;
}
