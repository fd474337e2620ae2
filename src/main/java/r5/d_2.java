package r5;

/** Turns an event payload into the bytes a transport sends. */
public interface d_2 {
    Object apply(Object value);
}
