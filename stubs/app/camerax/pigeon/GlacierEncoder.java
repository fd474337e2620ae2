// Stand-in for ML Kit's encoder of its Glacier event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GlacierEncoder extends encoding.EmptyEncoder {
    public static final GlacierEncoder INSTANCE = new GlacierEncoder();
}
