// Stand-in for camera-pipe's StillCaptureProcessor: its lock (c) and queued requests (e).
package z;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class StillCaptureProcessor {
    public fb.Mutex c;
    public final Queue<Object> e = new ConcurrentLinkedQueue<>();
}
