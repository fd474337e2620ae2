// Stand-in for ML Kit's encoder of its EditStateJsonParser event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class EditStateJsonParserEncoder extends encoding.EmptyEncoder {
    public static final EditStateJsonParserEncoder INSTANCE = new EditStateJsonParserEncoder();
}
