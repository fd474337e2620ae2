// Stand-in for ML Kit's encoder of its Aurora event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AuroraEncoder extends encoding.EmptyEncoder {
    public static final AuroraEncoder INSTANCE = new AuroraEncoder();
}
