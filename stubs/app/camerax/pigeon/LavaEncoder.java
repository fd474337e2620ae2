// Stand-in for ML Kit's encoder of its Lava event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LavaEncoder extends encoding.EmptyEncoder {
    public static final LavaEncoder INSTANCE = new LavaEncoder();
}
