// Stand-in for camera-pipe's CameraId: its printed form.
package c0;

public final class CameraId {
    public static String b(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
