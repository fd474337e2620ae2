// Stands in for CameraX's DynamicRangesCompat base implementation: SDR only (a).
package v;

public final class DynamicRangesCompatBaseImpl {
    public static final n0.DynamicRangesCompat a = new n0.DynamicRangesCompat(new DynamicRangesCompatBaseImpl(), 15);
}
