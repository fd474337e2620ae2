// Stands in for CameraX's DynamicRangesCompat base implementation: SDR only (a).
package v;

public final class d_2 {
    public static final n0.a_2 a = new n0.a_2(new d_2(), 15);
}
