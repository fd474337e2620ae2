// Stand-in for ML Kit's encoder of its Falcon event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FalconEncoder extends encoding.EmptyEncoder {
    public static final FalconEncoder INSTANCE = new FalconEncoder();
}
