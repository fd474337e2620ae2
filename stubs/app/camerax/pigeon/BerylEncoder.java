// Stand-in for ML Kit's encoder of its Beryl event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BerylEncoder extends encoding.EmptyEncoder {
    public static final BerylEncoder INSTANCE = new BerylEncoder();
}
