// Stands in for camera-pipe's DoNotDisturbException: a camera's metadata could not be read.
package camera.pipe;

public class CameraLookupException extends RuntimeException {
    public CameraLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
