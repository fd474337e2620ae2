// Stand-in for ML Kit's encoder of its IconButton event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class IconButtonEncoder extends encoding.EmptyEncoder {
    public static final IconButtonEncoder INSTANCE = new IconButtonEncoder();
}
