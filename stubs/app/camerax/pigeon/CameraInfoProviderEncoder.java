// Stand-in for ML Kit's encoder of its CameraInfoProvider event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CameraInfoProviderEncoder extends encoding.EmptyEncoder {
    public static final CameraInfoProviderEncoder INSTANCE = new CameraInfoProviderEncoder();
}
