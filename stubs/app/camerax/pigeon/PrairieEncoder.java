// Stand-in for ML Kit's encoder of its Prairie event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PrairieEncoder extends encoding.EmptyEncoder {
    public static final PrairieEncoder INSTANCE = new PrairieEncoder();
}
