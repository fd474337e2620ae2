// Stand-in for CameraX's CameraSelector: c selects the back camera.
package j0;

public final class CameraSelector {
    public static final CameraSelector c = new CameraSelector(1);
    public final int lensFacing;

    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
