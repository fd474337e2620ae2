// Stand-in for camera-pipe's CameraGraph session: awaits its closure (c).
package app.scan.core;

public class l0_2 {
    public boolean closed;

    public Object c(Object continuation) {
        return closed;
    }
}
