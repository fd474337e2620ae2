// Stand-in for ML Kit's encoder of its IconButton event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AlbumViewDummy extends encoding.EmptyEncoder {
    public static final AlbumViewDummy INSTANCE = new AlbumViewDummy();
}
