// Stand-in for CameraX's ZoomState: c() ratio, b() minimum, a() maximum.
package u;

public final class ZoomState {
    private final float ratio;
    private final float min;
    private final float max;

    public ZoomState(float ratio, float min, float max) {
        this.ratio = ratio;
        this.min = min;
        this.max = max;
    }

    public float a() {
        return max;
    }

    public float b() {
        return min;
    }

    public float c() {
        return ratio;
    }
}
