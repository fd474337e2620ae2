// Stand-in for ML Kit's encoder of its PointRotator event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PointRotatorEncoder extends encoding.EmptyEncoder {
    public static final PointRotatorEncoder INSTANCE = new PointRotatorEncoder();
}
