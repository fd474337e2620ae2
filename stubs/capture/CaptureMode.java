// Stand-in for the CameraX capture mode check a capture node is built with.
package capture;

public final class CaptureMode {
    public static boolean isSupported(Object mode) {
        return mode != null;
    }
}
