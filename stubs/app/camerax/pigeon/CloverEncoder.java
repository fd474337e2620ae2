// Stand-in for ML Kit's encoder of its Clover event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CloverEncoder extends encoding.EmptyEncoder {
    public static final CloverEncoder INSTANCE = new CloverEncoder();
}
