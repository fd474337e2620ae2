// Stand-in for ML Kit's encoder of its BitmapPoster event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BitmapPosterEncoder extends encoding.EmptyEncoder {
    public static final BitmapPosterEncoder INSTANCE = new BitmapPosterEncoder();
}
