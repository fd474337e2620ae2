// Stand-in for camera-pipe's presence frame queue.
package presence;

import java.util.ArrayList;
import java.util.List;

public class FrameQueue {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final List pending = new ArrayList();
}
