// Stands in for CameraX's MuxerException: a muxer operation failed.
package muxer;

public class MuxerException extends Exception {
    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
