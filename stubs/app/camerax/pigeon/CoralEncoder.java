// Stand-in for ML Kit's encoder of its Coral event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CoralEncoder extends encoding.EmptyEncoder {
    public static final CoralEncoder INSTANCE = new CoralEncoder();
}
