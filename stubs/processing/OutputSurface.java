// Stands in for CameraX's SurfaceOutput: an output surface of a surface processor.
package processing;

public class OutputSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
