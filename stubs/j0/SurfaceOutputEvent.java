// Stands in for CameraX's SurfaceOutput.Event: the output asked to close.
package j0;

public final class SurfaceOutputEvent {
    public final z0.SurfaceOutput a;

    public SurfaceOutputEvent(z0.SurfaceOutput output) {
        this.a = output;
    }
}
