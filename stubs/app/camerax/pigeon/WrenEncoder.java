// Stand-in for ML Kit's encoder of its Wren event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class WrenEncoder extends encoding.EmptyEncoder {
    public static final WrenEncoder INSTANCE = new WrenEncoder();
}
