package wa;

/** A deferred value completed once: P completes it. */
public interface CompletableValue {
    boolean P(Object value);
}
