// Stands in for Media3's muxer wrapper: its state and whether it was started, closed and released.
package com.peldario.app.camera.capture;

public final class CaptureSession {
    public Object state = new CaptureSessionState();
    /** The metadata collector orientation entries go to: the same state. */
    public Object sink = state;
    public boolean closed;
    public boolean started;
    public boolean released;

    public void close() {
        closed = true;
        released = true;
    }
}
