package flow;

/** A shared flow. */
public interface SharedFlowSource {
    Object collect(Coroutine collector, continuation.Continuation continuation);
}
