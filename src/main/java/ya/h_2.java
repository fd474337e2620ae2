package ya;

/** A channel that items are sent to; i offers an item without waiting. */
public interface h_2 {
    Object i(Object element);

    /** The receive clause of a select (onReceive). */
    Object o();
}
