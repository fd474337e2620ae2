// Stand-in for ML Kit's encoder of its Apple event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AppleEncoder extends encoding.EmptyEncoder {
    public static final AppleEncoder INSTANCE = new AppleEncoder();
}
