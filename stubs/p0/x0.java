// Stand-in for CameraX's DeferrableSurface: b() closes it.
package p0;

public class x0 {
    public boolean closed;

    public void b() {
        closed = true;
    }
}
