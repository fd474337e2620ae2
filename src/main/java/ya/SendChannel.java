package ya;

/** A channel that items are sent to; trySend offers an item without waiting. */
public interface SendChannel {
    Object trySend(Object element);

    /** The receive clause of a select (onReceive). */
    Object onReceive();
}
