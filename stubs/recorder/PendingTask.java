// Stands in for CameraX Recorder's pending retry of a source setup.
package recorder;

import java.util.concurrent.Future;

public final class PendingTask {
    public boolean cancelled;
    public Future future;
}
