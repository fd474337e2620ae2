package events;

/** A holder of one kind of value; kind 1 holds the loaded device quirks. */
public final class EventBucket {
    public final int kind;

    public EventBucket(int kind) {
        this.kind = kind;
    }
}
