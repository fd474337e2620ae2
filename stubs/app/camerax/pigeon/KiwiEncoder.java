// Stand-in for ML Kit's encoder of its Kiwi event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class KiwiEncoder extends encoding.EmptyEncoder {
    public static final KiwiEncoder INSTANCE = new KiwiEncoder();
}
