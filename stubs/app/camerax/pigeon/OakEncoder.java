// Stand-in for ML Kit's encoder of its Oak event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OakEncoder extends encoding.EmptyEncoder {
    public static final OakEncoder INSTANCE = new OakEncoder();
}
