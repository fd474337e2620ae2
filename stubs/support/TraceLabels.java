// Stand-in for camera-pipe's trace section names.
package support;

public final class TraceLabels {
    public static String forCamera(String cameraId) {
        return "Camera-" + cameraId;
    }
}
