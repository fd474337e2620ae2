// Stand-in for ML Kit's encoder of its CameraCapabilities event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CameraCapabilitiesEncoder extends encoding.EmptyEncoder {
    public static final CameraCapabilitiesEncoder INSTANCE = new CameraCapabilitiesEncoder();
}
