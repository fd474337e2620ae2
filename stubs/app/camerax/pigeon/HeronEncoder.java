// Stand-in for ML Kit's encoder of its Heron event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HeronEncoder extends encoding.EmptyEncoder {
    public static final HeronEncoder INSTANCE = new HeronEncoder();
}
