package futureutil;

/** A future callback. */
public interface Listener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
