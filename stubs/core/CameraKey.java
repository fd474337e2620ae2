// Stand-in for CameraX's DynamicRange.
package core;

/**
 * Has no equals, unlike CameraX's DynamicRange.
 */
public final class CameraKey {
    public static final CameraKey SDR = new CameraKey(1, 8);

    public final int encoding;
    public final int bitDepth;

    public CameraKey(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
