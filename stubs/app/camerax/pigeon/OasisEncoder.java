// Stand-in for ML Kit's encoder of its Oasis event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OasisEncoder extends encoding.EmptyEncoder {
    public static final OasisEncoder INSTANCE = new OasisEncoder();
}
