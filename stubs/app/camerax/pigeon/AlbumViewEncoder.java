// Stand-in for ML Kit's encoder of its AlbumView event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AlbumViewEncoder extends encoding.EmptyEncoder {
    public static final AlbumViewEncoder INSTANCE = new AlbumViewEncoder();
}
