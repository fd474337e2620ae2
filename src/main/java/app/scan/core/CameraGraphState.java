package app.scan.core;

/** Camera graph state: closed completes when the graph is closed. */
public class CameraGraphState {
    public final wa.CompletableValue closed;

    public CameraGraphState(wa.CompletableValue closed) {
        this.closed = closed;
    }
}
