// Stand-in for camera-pipe's presence source state: the stop flag, frame queue, camera-ID flow and
// lazily made camera state holder.
package encoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class PresenceSourceState {
    public final Object stopped = new AtomicBoolean();
    public Object frameQueue;
    public Object cameraIdFlow;
    public Object cameraStateHolder;
}
