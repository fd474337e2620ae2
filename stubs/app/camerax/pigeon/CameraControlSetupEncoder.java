// Stand-in for ML Kit's encoder of its CameraControlSetup event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CameraControlSetupEncoder extends encoding.EmptyEncoder {
    public static final CameraControlSetupEncoder INSTANCE = new CameraControlSetupEncoder();
}
