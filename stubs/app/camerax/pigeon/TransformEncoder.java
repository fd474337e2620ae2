// Stand-in for ML Kit's encoder of its Transform event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class TransformEncoder extends encoding.EmptyEncoder {
    public static final TransformEncoder INSTANCE = new TransformEncoder();
}
