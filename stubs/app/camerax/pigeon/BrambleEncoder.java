// Stand-in for ML Kit's encoder of its Bramble event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BrambleEncoder extends encoding.EmptyEncoder {
    public static final BrambleEncoder INSTANCE = new BrambleEncoder();
}
