// Stand-in for ML Kit's encoder of its Canyon event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CanyonEncoder extends encoding.EmptyEncoder {
    public static final CanyonEncoder INSTANCE = new CanyonEncoder();
}
