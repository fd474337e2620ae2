// Stand-in for ML Kit's encoder of its BitmapLoader event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BitmapLoaderEncoder extends encoding.EmptyEncoder {
    public static final BitmapLoaderEncoder INSTANCE = new BitmapLoaderEncoder();
}
