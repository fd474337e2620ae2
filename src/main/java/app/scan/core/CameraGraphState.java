package app.scan.core;

/** Camera graph state: closed completes when the graph is closed. */
public class CameraGraphState {
    public final wa.l1_2 closed;

    public CameraGraphState(wa.l1_2 closed) {
        this.closed = closed;
    }
}
