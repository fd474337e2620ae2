// Stand-in for CameraX's FocusMeteringAction.
package j0;

public final class g0_2 {
    public final MeteringPoint point;

    public g0_2(f0_2 builder) {
        this.point = builder.point;
    }
}
