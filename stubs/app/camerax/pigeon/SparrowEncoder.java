// Stand-in for ML Kit's encoder of its Sparrow event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SparrowEncoder extends encoding.EmptyEncoder {
    public static final SparrowEncoder INSTANCE = new SparrowEncoder();
}
