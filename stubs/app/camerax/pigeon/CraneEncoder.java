// Stand-in for ML Kit's encoder of its Crane event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CraneEncoder extends encoding.EmptyEncoder {
    public static final CraneEncoder INSTANCE = new CraneEncoder();
}
