// Stand-in for ML Kit's encoder of its Sorrel event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SorrelEncoder extends encoding.EmptyEncoder {
    public static final SorrelEncoder INSTANCE = new SorrelEncoder();
}
