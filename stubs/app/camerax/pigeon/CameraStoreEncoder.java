// Stand-in for ML Kit's encoder of its CameraStore event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CameraStoreEncoder extends encoding.EmptyEncoder {
    public static final CameraStoreEncoder INSTANCE = new CameraStoreEncoder();
}
