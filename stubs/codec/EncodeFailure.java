// Stands in for CameraX's EncodeException: an encoder failed.
package codec;

public class EncodeFailure extends Exception {
    public EncodeFailure(String message) {
        super(message);
    }

    public EncodeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
