// Stand-in for ML Kit's encoder of its Blossom event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BlossomEncoder extends encoding.EmptyEncoder {
    public static final BlossomEncoder INSTANCE = new BlossomEncoder();
}
