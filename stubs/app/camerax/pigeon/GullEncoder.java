// Stand-in for ML Kit's encoder of its Gull event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GullEncoder extends encoding.EmptyEncoder {
    public static final GullEncoder INSTANCE = new GullEncoder();
}
