package flow;

/** Fusing of a shared flow: a shared flow already buffers, so it stays as it is. */
public abstract class FlowBuilder {
    public static Flow fuseShared(Flow flow, coroutines.Dispatcher context, int capacity, buffering.Options onBufferOverflow) {
        return flow;
    }
}
