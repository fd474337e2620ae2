package continuation;

/** A suspended computation that is resumed with its result. */
public interface Continuation {
    void resumeWith(Object result);
}
