package app.scan.core;

/** Event queued for a camera graph state update. */
public final class GraphUpdateEvent {
    public final d0.d_2 update;

    public GraphUpdateEvent(d0.d_2 update) {
        this.update = update;
    }
}
