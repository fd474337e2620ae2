package r5;

/** Turns an event payload into the bytes a transport sends. */
public interface EventTransformer {
    Object apply(Object value);
}
