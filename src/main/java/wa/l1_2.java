package wa;

/** A deferred value completed once: P completes it. */
public interface l1_2 {
    boolean P(Object value);
}
