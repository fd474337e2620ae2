// Stand-in for CameraX's Camera: a() its control, b() its info.
package f1;

public final class Camera {
    public final p0.b info = new p0.b(new p0.b.ZoomInfo());
    public final d1.CameraControlImpl control = new d1.CameraControlImpl(info);

    public p0.CameraControl a() {
        return control;
    }

    public p0.CameraInfo b() {
        return info;
    }
}
