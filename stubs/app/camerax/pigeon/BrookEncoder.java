// Stand-in for ML Kit's encoder of its Brook event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BrookEncoder extends encoding.EmptyEncoder {
    public static final BrookEncoder INSTANCE = new BrookEncoder();
}
