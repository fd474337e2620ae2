// Stand-in for ML Kit's encoder of its Violet event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class VioletEncoder extends encoding.EmptyEncoder {
    public static final VioletEncoder INSTANCE = new VioletEncoder();
}
