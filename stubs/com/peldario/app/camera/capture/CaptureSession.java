// Stands in for Media3's muxer wrapper: its state and whether it was closed.
package com.peldario.app.camera.capture;

public final class CaptureSession {
    public Object state = new CaptureSessionState();
    public boolean closed;
}
