// Stand-in for ML Kit's encoder of its ScaleListener event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ScaleListenerEncoder extends encoding.EmptyEncoder {
    public static final ScaleListenerEncoder INSTANCE = new ScaleListenerEncoder();
}
