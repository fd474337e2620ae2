// Stand-in for ML Kit's encoder of its Eagle event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class EagleEncoder extends encoding.EmptyEncoder {
    public static final EagleEncoder INSTANCE = new EagleEncoder();
}
