// Stand-in for ML Kit's encoder of its Flint event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FlintEncoder extends encoding.EmptyEncoder {
    public static final FlintEncoder INSTANCE = new FlintEncoder();
}
