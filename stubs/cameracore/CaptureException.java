// Stands in for CameraX's ImageCaptureException.
package cameracore;

public class CaptureException extends Exception {
    public CaptureException(String message) {
        super(message);
    }
}
