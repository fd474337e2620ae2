// Stand-in for camera-pipe's CameraGraph session: awaits its closure.
package app.scan.core;

public class GraphSession {
    public boolean closed;

    public Object awaitClosed(Object continuation) {
        return closed;
    }
}
