// Stand-in for ML Kit's encoder of its Kestrel event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class KestrelEncoder extends encoding.EmptyEncoder {
    public static final KestrelEncoder INSTANCE = new KestrelEncoder();
}
