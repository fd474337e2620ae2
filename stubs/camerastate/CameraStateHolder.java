// Stand-in for camera-pipe's camera state holder: closes its graph once.
package camerastate;

import java.util.concurrent.atomic.AtomicReference;

public class CameraStateHolder {
    public static final class Graph {
        public final AtomicReference closeableRef = new AtomicReference();
    }

    public final Object lock = new Object();
    public boolean closed;
    public final Graph graph = new Graph();
}
