// Stand-in for ML Kit's encoder of its Thistle event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ThistleEncoder extends encoding.EmptyEncoder {
    public static final ThistleEncoder INSTANCE = new ThistleEncoder();
}
