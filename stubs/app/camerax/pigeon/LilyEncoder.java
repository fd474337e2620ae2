// Stand-in for ML Kit's encoder of its Lily event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LilyEncoder extends encoding.EmptyEncoder {
    public static final LilyEncoder INSTANCE = new LilyEncoder();
}
