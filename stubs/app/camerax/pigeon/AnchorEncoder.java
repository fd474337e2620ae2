// Stand-in for ML Kit's encoder of its Anchor event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AnchorEncoder extends encoding.EmptyEncoder {
    public static final AnchorEncoder INSTANCE = new AnchorEncoder();
}
