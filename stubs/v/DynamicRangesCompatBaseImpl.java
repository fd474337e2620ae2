// Stands in for CameraX's DynamicRangesCompat base implementation: SDR only (a).
package v;

public final class DynamicRangesCompatBaseImpl {
    public static final n0.a_2 a = new n0.a_2(new DynamicRangesCompatBaseImpl(), 15);
}
