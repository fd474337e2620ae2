// Stand-in for ML Kit's encoder of its Lilac event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LilacEncoder extends encoding.EmptyEncoder {
    public static final LilacEncoder INSTANCE = new LilacEncoder();
}
