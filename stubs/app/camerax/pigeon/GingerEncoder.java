// Stand-in for ML Kit's encoder of its Ginger event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GingerEncoder extends encoding.EmptyEncoder {
    public static final GingerEncoder INSTANCE = new GingerEncoder();
}
