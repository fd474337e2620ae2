// Stand-in for ML Kit's encoder of its AlbumEntry event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AlbumEntryEncoder extends encoding.EmptyEncoder {
    public static final AlbumEntryEncoder INSTANCE = new AlbumEntryEncoder();
}
