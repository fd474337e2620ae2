// Stands in for CameraX's custom session operating mode: h is its id.
package p0;

public final class f2_2 {
    public final int h;

    public f2_2(int id) {
        this.h = id;
    }
}
