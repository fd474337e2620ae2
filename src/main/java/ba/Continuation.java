package ba;

/** kotlin.coroutines.Continuation: resumed with the result. */
public interface Continuation {
    void resumeWith(Object result);
}
