// Stand-in for ML Kit's encoder of its Heather event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HeatherEncoder extends encoding.EmptyEncoder {
    public static final HeatherEncoder INSTANCE = new HeatherEncoder();
}
