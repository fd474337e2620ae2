// Stand-in for CameraX's CameraSelector: c selects the back camera.
package j0;

public final class t_2 {
    public static final t_2 c = new t_2(1);
    public final int lensFacing;

    public t_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
