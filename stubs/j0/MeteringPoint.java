// Stand-in for CameraX's MeteringPoint as the preview view makes it: a normalised point and its size (the same point as m1_2).
package j0;

public final class MeteringPoint extends m1_2 {
    public final float x;
    public final float y;
    public final float size;

    public MeteringPoint(float x, float y, float size) {
        super(x, y, size, null);
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
