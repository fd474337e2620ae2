// Stands in for CameraX's SurfaceOutput.Event: the output asked to close.
package j0;

public final class j_2 {
    public final z0.m_2 a;

    public j_2(z0.m_2 output) {
        this.a = output;
    }
}
