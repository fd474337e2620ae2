// Stand-in for ML Kit's encoder of its Lotus event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LotusEncoder extends encoding.EmptyEncoder {
    public static final LotusEncoder INSTANCE = new LotusEncoder();
}
