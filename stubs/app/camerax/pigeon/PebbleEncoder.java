// Stand-in for ML Kit's encoder of its Pebble event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PebbleEncoder extends encoding.EmptyEncoder {
    public static final PebbleEncoder INSTANCE = new PebbleEncoder();
}
