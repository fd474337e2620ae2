// Stand-in for CameraX's FocusMeteringAction.Builder: the point and d, the auto-cancel delay (ms).
package j0;

public final class f0_2 {
    public final MeteringPoint point;
    public long d = 5000L;

    public f0_2(MeteringPoint point) {
        this.point = point;
    }
}
