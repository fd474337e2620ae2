// Stand-in for ML Kit's encoder of its Geyser event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GeyserEncoder extends encoding.EmptyEncoder {
    public static final GeyserEncoder INSTANCE = new GeyserEncoder();
}
