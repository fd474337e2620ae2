// Stand-in for ML Kit's encoder of its Zinnia event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ZinniaEncoder extends encoding.EmptyEncoder {
    public static final ZinniaEncoder INSTANCE = new ZinniaEncoder();
}
