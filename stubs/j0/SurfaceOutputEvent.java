// Stands in for CameraX's SurfaceOutput.Event: the output asked to close.
package j0;

public final class SurfaceOutputEvent {
    public final z0.m_2 a;

    public SurfaceOutputEvent(z0.m_2 output) {
        this.a = output;
    }
}
