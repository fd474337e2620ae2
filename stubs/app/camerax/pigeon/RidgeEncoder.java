// Stand-in for ML Kit's encoder of its Ridge event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RidgeEncoder extends encoding.EmptyEncoder {
    public static final RidgeEncoder INSTANCE = new RidgeEncoder();
}
