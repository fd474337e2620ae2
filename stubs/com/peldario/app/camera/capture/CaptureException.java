// Stands in for Media3's MuxerException (unchecked here, as the callers throw it undeclared).
package com.peldario.app.camera.capture;

public class CaptureException extends RuntimeException {
    public CaptureException(String message) {
        super(message);
    }
}
