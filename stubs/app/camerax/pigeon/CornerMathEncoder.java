// Stand-in for ML Kit's encoder of its CornerMath event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CornerMathEncoder extends encoding.EmptyEncoder {
    public static final CornerMathEncoder INSTANCE = new CornerMathEncoder();
}
