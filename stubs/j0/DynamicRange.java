// Stands in for CameraX's DynamicRange: encoding a (0 unspecified, 1 SDR, 2 HDR unspecified) and bit depth b (0 unspecified).
package j0;

public final class DynamicRange {
    public final int a;
    public final int b;

    public DynamicRange(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }

    /** isFullySpecified: neither encoding nor bit depth left open. */
    public boolean b() {
        return a != 0 && a != 2 && b != 0;
    }
}
