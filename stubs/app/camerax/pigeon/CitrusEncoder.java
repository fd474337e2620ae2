// Stand-in for ML Kit's encoder of its Citrus event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CitrusEncoder extends encoding.EmptyEncoder {
    public static final CitrusEncoder INSTANCE = new CitrusEncoder();
}
