// Stand-in for ML Kit's encoder of its Fern event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FernEncoder extends encoding.EmptyEncoder {
    public static final FernEncoder INSTANCE = new FernEncoder();
}
