// Stand-in for ML Kit's encoder of its CaptureOptions event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CaptureOptionsEncoder extends encoding.EmptyEncoder {
    public static final CaptureOptionsEncoder INSTANCE = new CaptureOptionsEncoder();
}
