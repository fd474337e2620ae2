// Stand-in for ML Kit's encoder of its Marigold event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MarigoldEncoder extends encoding.EmptyEncoder {
    public static final MarigoldEncoder INSTANCE = new MarigoldEncoder();
}
