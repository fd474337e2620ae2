package continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A suspended computation that is resumed with its result (kotlin's Continuation, with no context of its own). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    void resumeWith(Object result);

    @Override
    default CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
