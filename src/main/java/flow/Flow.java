package flow;

/** A cold stream of values. */
public interface Flow {
    Object collect(Coroutine collector, continuation.Continuation continuation);

    Flow fuse(coroutines.Dispatcher context, int capacity, buffering.Options onBufferOverflow);
}
