// Stand-in for ML Kit's encoder of its Badger event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BadgerEncoder extends encoding.EmptyEncoder {
    public static final BadgerEncoder INSTANCE = new BadgerEncoder();
}
