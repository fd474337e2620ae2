// Stand-in for camera-pipe's camera opener holder.
package app.scan.core;

public class CameraOpenerHolder {
    public Object opener;
}
