// Stands in for CameraX's DynamicRangesCompat: the implementation a (profiles or SDR only) of the merged class kind b.
package n0;

public final class DynamicRangesCompat {
    public final Object a;
    public final int b;

    public DynamicRangesCompat(Object impl, int kind) {
        this.a = impl;
        this.b = kind;
    }
}
