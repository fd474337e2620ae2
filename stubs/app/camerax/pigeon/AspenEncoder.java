// Stand-in for ML Kit's encoder of its Aspen event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AspenEncoder extends encoding.EmptyEncoder {
    public static final AspenEncoder INSTANCE = new AspenEncoder();
}
