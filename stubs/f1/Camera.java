// Stand-in for CameraX's Camera: its control and its info.
package f1;

public final class Camera {
    public final p0.CameraInfoImpl info = new p0.CameraInfoImpl(new p0.CameraInfoImpl.ZoomInfo());
    public final d1.CameraControlImpl control = new d1.CameraControlImpl(info);

    public p0.CameraControl getCameraControl() {
        return control;
    }

    public p0.CameraInfo getCameraInfo() {
        return info;
    }
}
