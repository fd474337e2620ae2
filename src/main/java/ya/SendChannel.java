package ya;

/** A channel that items are sent to; i offers an item without waiting. */
public interface SendChannel {
    Object i(Object element);

    /** The receive clause of a select (onReceive). */
    Object o();
}
