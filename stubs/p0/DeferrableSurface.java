// Stand-in for CameraX's DeferrableSurface: b() closes it.
package p0;

public class DeferrableSurface {
    public boolean closed;

    public void b() {
        closed = true;
    }
}
