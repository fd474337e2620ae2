// Stand-in for ML Kit's encoder of its Pine event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PineEncoder extends encoding.EmptyEncoder {
    public static final PineEncoder INSTANCE = new PineEncoder();
}
