// Stand-in for ML Kit's encoder of its River event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RiverEncoder extends encoding.EmptyEncoder {
    public static final RiverEncoder INSTANCE = new RiverEncoder();
}
