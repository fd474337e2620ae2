// Stand-in for ML Kit's encoder of its Ebony event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class EbonyEncoder extends encoding.EmptyEncoder {
    public static final EbonyEncoder INSTANCE = new EbonyEncoder();
}
