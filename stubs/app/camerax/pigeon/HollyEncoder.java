// Stand-in for ML Kit's encoder of its Holly event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HollyEncoder extends encoding.EmptyEncoder {
    public static final HollyEncoder INSTANCE = new HollyEncoder();
}
