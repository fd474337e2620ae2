// Stand-in for ML Kit's encoder of its Palm event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PalmEncoder extends encoding.EmptyEncoder {
    public static final PalmEncoder INSTANCE = new PalmEncoder();
}
